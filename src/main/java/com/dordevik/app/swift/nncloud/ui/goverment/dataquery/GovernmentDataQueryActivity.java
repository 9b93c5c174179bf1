/*
 * Shows the data-query menu: a title bar with a back arrow and four text entries, two for industry
 * data and two for financial data. Its view fields are filled by
 * GovernmentDataQueryActivity_ViewBinding. onClick sends each entry to a screen through
 * IntentUtils, passing 0 for industry entries and 1 for financial ones. No presenter and no data
 * load are used.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.dataquery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.InnovationBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking.InovationContract;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;

/**
 * 数据查询
 *
 */

public class GovernmentDataQueryActivity extends BaseActivity implements InovationContract.IView, View.OnClickListener {


    TextView title_tv_content;
    ImageView title_iv_back;

    TextView tv_industry_data_query_1;
    TextView tv_industry_data_query_2;
    TextView tv_financial_data_query_1;
    TextView tv_financial_data_query_2;



    @Override
    protected int getLayoutId() {
        return R.layout.government_data_query_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created, so this screen issues no requests and the IView callbacks below
        // receive nothing.
        return null;
    }

    @Override
    protected void initView() {
        title_tv_content.setText("数据查询");
        title_iv_back.setVisibility(View.VISIBLE);

        // The entry listeners are attached here and the back arrow's listener in initListener; all
        // five clicks arrive in onClick.
        tv_industry_data_query_1.setOnClickListener(this);
        tv_industry_data_query_2.setOnClickListener(this);
        tv_financial_data_query_1.setOnClickListener(this);
        tv_financial_data_query_2.setOnClickListener(this);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void success(InnovationBean innovationBean) {

    }

    @Override
    public void fail(String msg) {

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.tv_industry_data_query_1:
                // Entries ending in _1 open the details screen and entries ending in _2 open the
                // search screen. The second argument is 0 for the industry pair and 1 for the
                // financial pair.
                IntentUtils.getInstance().gotoDataQueryDetailsActivity(GovernmentDataQueryActivity.this,0);
                break;
            case R.id.tv_industry_data_query_2:
                IntentUtils.getInstance().gotoDataQuerySearchActivity(GovernmentDataQueryActivity.this,0);
                break;
            case R.id.tv_financial_data_query_1:
                IntentUtils.getInstance().gotoDataQueryDetailsActivity(GovernmentDataQueryActivity.this,1);
                break;
            case R.id.tv_financial_data_query_2:
                IntentUtils.getInstance().gotoDataQuerySearchActivity(GovernmentDataQueryActivity.this,1);
                break;
             default:
                 break;
        }




    }
}
