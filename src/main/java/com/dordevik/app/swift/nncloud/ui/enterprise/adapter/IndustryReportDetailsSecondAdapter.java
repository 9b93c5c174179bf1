/*
 * Copies one detail record's fields into the fixed TextViews of a row, one field per view;
 * BaseQuickAdapter calls convert for each record in its list.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailSecondBean;

import java.util.List;

public class IndustryReportDetailsSecondAdapter extends BaseQuickAdapter<IndustryReportDetailSecondBean.RecordsBean, BaseViewHolder> {


    public IndustryReportDetailsSecondAdapter(int layoutResId, List<IndustryReportDetailSecondBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryReportDetailSecondBean.RecordsBean recordsBean) {
        // Each value except the name is joined to "", so numbers and other objects are shown
        // through their string form and a null field shows as the text "null". The unit line is
        // prefixed with the label "计量单位: " (unit of measure). Each setText returns the helper,
        // which is what lets the calls chain.
        helper.setText(R.id.tv_name, recordsBean.getIndustryDetailsName())
                .setText(R.id.tv_month1, "" + recordsBean.getNewYear())
                .setText(R.id.tv_month2, "" + recordsBean.getOldYear())
                .setText(R.id.tv_year1, "" + recordsBean.getIndustryDetailsYear1())
                .setText(R.id.tv_year2, "" + recordsBean.getIndustryDetailsYear2())
                .setText(R.id.tv_increase_number, "" + recordsBean.getIndustryDetailsIncreasingNumber())
                .setText(R.id.tv_month3, "" + recordsBean.getNewAccumulate())
                .setText(R.id.tv_month4, "" + recordsBean.getOldAccumulate())
                .setText(R.id.tv_accumulate1, "" + recordsBean.getIndustryDetailsAccumulate1())
                .setText(R.id.tv_accumulate2, "" + recordsBean.getIndustryDetailsAccumulate2())
                .setText(R.id.tv_cumulative_increase, "" + recordsBean.getIndustryDetailsCumulativeIncrease())
                .setText(R.id.tv_estimate, "" + recordsBean.getIndustryDetailsEstimate())
                .setText(R.id.tv_month5, "" + recordsBean.getEstimate())
                .setText(R.id.tv_unit, "计量单位: " + recordsBean.getIndustryDetailsCompany());
    }
}
