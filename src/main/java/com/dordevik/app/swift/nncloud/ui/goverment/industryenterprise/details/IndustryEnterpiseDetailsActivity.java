/*
 * Shows one industrial enterprise's monitoring page. initData asks the presenter for the detail of
 * the id in the enterpriseId extra. success then puts the enterprise name in the title and loads
 * its monitor URL in the embedded web view. fail shows a toast, and the back button closes the
 * screen.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise.details;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseDetailBean;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

/**
 * 工业企业详情：企业的监控页面
 */
public class IndustryEnterpiseDetailsActivity extends BaseActivity<IndustryEnterpiseDetailsPresenter> implements IndustryEnterpiseDetailsContract.IView, View.OnClickListener {
    TextView title_tv_content;
    ImageView title_iv_back;
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.government_industry_enterprise_details_activity;
    }

    @Override
    protected IndustryEnterpiseDetailsPresenter initPresenter() {
        return new IndustryEnterpiseDetailsPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content = findViewById(R.id.title_tv_content);
        title_iv_back = findViewById(R.id.title_iv_back);
        webView = findViewById(R.id.webView);
        // Placeholder title, replaced by the enterprise name when a bean arrives.
        title_tv_content.setText("企业详情");
        title_iv_back.setVisibility(View.VISIBLE);
        // JavaScript is switched on so the loaded monitor page can run its scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links followed inside the page load in this web view instead
        // of handing off to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra passes null as the id.
        mPresenter.getIndustryEnterpriseDetail(getIntent().getStringExtra("enterpriseId"));
    }

    @Override
    public void success(IndustryEnterpriseDetailBean bean) {
        if (bean != null) {
            title_tv_content.setText(bean.getEnterpriseName());
            // An empty or null URL leaves the web view blank, although the title still updates.
            if (!TextUtils.isEmpty(bean.getMonitorUrl())) {
                webView.loadUrl(bean.getMonitorUrl());
            }
        }
    }

    @Override
    public void fail(String message) {
        ToastUtil.setToast(message);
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
