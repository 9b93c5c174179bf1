/*
 * Shows one talent record passed in by the caller. initView binds the title bar, reads the
 * serialized record from the TelnetUser extra and copies its fields into the detail text views,
 * and the back button closes the screen. No presenter or network call is involved.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoBean;

/**
 * 人才信息详情：显示列表传来的人员信息
 */
public class TelnetInformationDetailsActivity extends BaseActivity implements View.OnClickListener {
    TextView title_tv_content;
    ImageView title_iv_back;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_telnet_information_details_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is needed because all data arrives through the intent, which is also why
        // initData is empty.
        return null;
    }

    @Override
    protected void initView() {
        title_tv_content = findViewById(R.id.title_tv_content);
        title_iv_back = findViewById(R.id.title_iv_back);
        title_tv_content.setText("人才信息详情");
        title_iv_back.setVisibility(View.VISIBLE);

        // The extra must be a TelnetInfoBean.TelnetListBean; another Serializable type under this
        // key would throw ClassCastException.
        TelnetInfoBean.TelnetListBean user = (TelnetInfoBean.TelnetListBean) getIntent().getSerializableExtra("TelnetUser");
        // With no record, the detail fields keep whatever text the layout gives them.
        if (user != null) {
            ((TextView) findViewById(R.id.telnet_name)).setText(user.getUserName());
            ((TextView) findViewById(R.id.telnet_school)).setText(user.getUserCulture());
            ((TextView) findViewById(R.id.telnet_phone)).setText(user.getUserPhoneNumber());
            ((TextView) findViewById(R.id.telnet_face)).setText(user.getUserPolitics());
            ((TextView) findViewById(R.id.telnet_idcard)).setText(user.getUserCardId());
            ((TextView) findViewById(R.id.telnet_class)).setText(user.getClassName());
            ((TextView) findViewById(R.id.telnet_companyname)).setText(user.getBasicName());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // title_iv_back is assigned in initView, so that must have run first or this throws
        // NullPointerException.
        title_iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
        }
    }
}
