/*
 * Binds a list of ServiceBean rows in a BaseQuickAdapter and turns each row's four service views
 * into navigation buttons. Every click goes through the shared IntentUtils instance, using the
 * adapter's mContext to start a screen.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.ServiceBean;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {

    /**
     * The layout given here must contain the four view ids that convert looks up.
     */
    public ServiceAdapter(int layoutResId, @Nullable List<ServiceBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs each time a row is bound, so recycled views get their listeners set again, replacing
     * any earlier ones.
     */
    @Override
    protected void convert(BaseViewHolder helper, ServiceBean item) {
        helper.getView(R.id.service_item_public_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same open-issues screen as the feedback view, differing only by this
                // "0" argument.
                IntentUtils.getInstance().gotoOpenIssuesActivity(mContext, "0");
            }
        });

        helper.getView(R.id.service_item_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance().gotoSubmitFeedBackActivity(mContext);
            }
        });

        helper.getView(R.id.service_item_myfeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same call as the public-question view, but with "1".
                IntentUtils.getInstance().gotoOpenIssuesActivity(mContext, "1");
            }
        });

        helper.getView(R.id.service_item_process).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The process view leads to the common-problem screen, not to a process-specific
                // one.
                IntentUtils.getInstance().gotoCommonProblemActivity(mContext);
            }
        });
    }
}
