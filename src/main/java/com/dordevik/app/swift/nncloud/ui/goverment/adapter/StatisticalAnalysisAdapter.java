/*
 * Shows a list of month numbers, one row each, with every number turned into a monthly statistics
 * label.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;

import java.util.List;

/**
 * 历史统计月份列表适配器
 */
public class StatisticalAnalysisAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StatisticalAnalysisAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Example: item 3 shows "3月统计", and the number is not zero-padded.
        helper.setText(R.id.tv_month, item + "月统计");
    }
}
