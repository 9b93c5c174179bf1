/*
 * Enterprise-services menu screen with seven entries. A tap on an entry opens the service screen
 * with an index from 0 to 6, which that screen uses to pick its group and title. The back icon
 * closes this screen. The presenter has no behaviour, and this screen loads no data.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;

//企业办事
public class ManangementActivity extends BaseActivity<ManangementPresenter> implements ManangementContract.IView, View.OnClickListener {

    /**
     * The view fields are filled by ManangementActivity_ViewBinding from the ids named in these
     * annotations.
     */
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.tv_a)
    TextView tv_a;
    @BindView(R.id.tv_b)
    TextView tv_b;
    @BindView(R.id.tv_c)
    TextView tv_c;
    @BindView(R.id.tv_d)
    TextView tv_d;
    @BindView(R.id.tv_e)
    TextView tv_e;
    @BindView(R.id.tv_f)
    TextView tv_f;
    @BindView(R.id.tv_g)
    TextView tv_g;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_management_activity;
    }

    /**
     * Nothing is loaded here, because every entry is static and only navigates.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected ManangementPresenter initPresenter() {
        return new ManangementPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("企业办事");
        // The shared title bar needs its back icon made visible, so that the listener set in
        // initListener can be reached.
        title_iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        // The back icon and all seven entries share this activity as their click listener. tv_f is
        // registered twice, and the second call just sets the same listener again.
        title_iv_back.setOnClickListener(this);
        tv_a.setOnClickListener(this);
        tv_b.setOnClickListener(this);
        tv_c.setOnClickListener(this);
        tv_f.setOnClickListener(this);
        tv_e.setOnClickListener(this);
        tv_f.setOnClickListener(this);
        tv_g.setOnClickListener(this);
        tv_d.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each entry maps to a fixed index that ManagementServiceActivity switches on. For
        // example, tv_d sends 3, which that screen shows as its intellectual-property group. Keep
        // these numbers in step with the cases there.
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.tv_a:
                IntentUtils.getInstance().gotoManagementServiceActivity(ManangementActivity.this, 0);
                break;
            case R.id.tv_b:
                IntentUtils.getInstance().gotoManagementServiceActivity(ManangementActivity.this, 1);
                break;
            case R.id.tv_c:
                IntentUtils.getInstance().gotoManagementServiceActivity(ManangementActivity.this, 2);
                break;
            case R.id.tv_d:
                IntentUtils.getInstance().gotoManagementServiceActivity(ManangementActivity.this, 3);
                break;
            case R.id.tv_e:
                IntentUtils.getInstance().gotoManagementServiceActivity(ManangementActivity.this, 4);
                break;
            case R.id.tv_f:
                IntentUtils.getInstance().gotoManagementServiceActivity(ManangementActivity.this, 5);
                break;
            case R.id.tv_g:
                IntentUtils.getInstance().gotoManagementServiceActivity(ManangementActivity.this, 6);
                break;
        }
    }
}
