/*
 * Menu screen that offers an industry data query and a financial data query. Both entry views and
 * the back icon send their clicks to onClick, which either closes the screen or opens
 * DataQueryDetailsActivity through IntentUtils with a type number. It builds no presenter and
 * loads no data itself.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.dataquery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.InnovationBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking.InovationContract;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;

public class DataQueryActivity extends BaseActivity implements InovationContract.IView,View.OnClickListener {


    @BindView(R.id.title_tv_content)
    TextView title_tv_content;

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;

    @BindView(R.id.tv_industry_data_query)
    TextView tv_industry_data_query;

    @BindView(R.id.tv_financial_data_query)
    TextView tv_financial_data_query;


    @Override
    protected void initView() {
        title_tv_content.setText("数据查询");

        title_iv_back.setVisibility(View.VISIBLE);

        tv_industry_data_query.setOnClickListener(this);

        tv_financial_data_query.setOnClickListener(this);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_data_query_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns null. Nothing in this class calls a presenter, because every click it handles
        // only finishes the screen or navigates.
        return null;
    }

    @Override
    public void success(InnovationBean innovationBean) {

    }

    @Override
    public void fail(String msg) {

    }


    @Override
    public void onClick(View v) {
        // Switches on the clicked view id. The industry entry passes 0 and the financial entry
        // passes 1, and DataQueryDetailsActivity shows its finance panel only for type 1. Any
        // other id does nothing.
        switch (v.getId()){
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.tv_industry_data_query:
                IntentUtils.getInstance().gotoDataQueryDetailsActivity(this,0);
                break;
            case R.id.tv_financial_data_query:
                IntentUtils.getInstance().gotoDataQueryDetailsActivity(this,1);
                break;
        }
    }
}
