/*
 * Static text screen: the title and content intent extras fill the header and body, the back icon
 * closes it, and initData loads nothing.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;

/**
 * 介绍内容界面：标题和文本内容
 */
public class ContentActivity extends BaseActivity<ManangementContentPresenter> implements ManangementContentContract.IView, View.OnClickListener {
    TextView title_tv_content;
    ImageView title_iv_back;
    TextView tv_content;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_manangement_content_activity;
    }

    @Override
    protected ManangementContentPresenter initPresenter() {
        return new ManangementContentPresenter();
    }

    @Override
    protected void initView() {
        // A missing extra yields null, which TextView shows as empty text.
        title_tv_content.setText(getIntent().getStringExtra("title"));
        title_iv_back.setVisibility(View.VISIBLE);
        tv_content.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Only the back icon is wired to onClick, so its switch has a single case.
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
