/*
 * Shows each title evaluation record as a row with its title and its creation time formatted as
 * yyyy-MM-dd.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

/**
 * Description：职称评定
 */

public class TitleAppraisalAdapter extends BaseQuickAdapter<TitleAppraisalBean.RecordsBean, BaseViewHolder> {

    public TitleAppraisalAdapter(int layoutResId, List<TitleAppraisalBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleAppraisalBean.RecordsBean item) {
        helper.setText(R.id.tv_title,item.getTitleEvaluationTitle());
        // The timestamp is appended to an empty string so it is passed as text to
        // DateUtils.timeStampToDate along with the date pattern.
        helper.setText(R.id.tv_time, DateUtils.timeStampToDate(item.getTitleEvaluationCreateTime()+"","yyyy-MM-dd"));
    }
}
