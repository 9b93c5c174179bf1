/*
 * Fills one row for each second-level finance report detail with its name, the new-year and
 * old-year values, two accumulated values, the cumulative increase, the estimate figures and the
 * unit of measure.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailSecondBean;

import java.util.List;

public class FinanceReportDetailsSecondAdapter extends BaseQuickAdapter<FinanceReportDetailSecondBean.RecordsBean, BaseViewHolder> {


    public FinanceReportDetailsSecondAdapter(int layoutResId, List<FinanceReportDetailSecondBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceReportDetailSecondBean.RecordsBean item) {
        // setGone with false hides rl1, rl2 and rl3 on every bind; numbers are joined to an empty
        // string to become text, and the unit gets a fixed label prefix.
        helper.setText(R.id.tv_name, item.getFinanceDetailsName()).setGone(R.id.rl1, false).setGone(R.id.rl2, false).setGone(R.id.rl3, false).setText(R.id.tv_month3, item.getNewYear() + "").setText(R.id.tv_month4, item.getOldYear() + "").setText(R.id.tv_accumulate1, item.getFinanceDetailsAccumulate1() + "").setText(R.id.tv_accumulate2, item.getFinanceDetailsAccumulate2() + "").setText(R.id.tv_cumulative_increase, item.getFinanceDetailsCumulativeIncrease() + "").setText(R.id.tv_estimate, item.getFinanceDetailsEstimate() + "").setText(R.id.tv_month5, item.getEstimate() + "").setText(R.id.tv_unit, "计量单位: " + item.getFinanceDetailsCompany());
    }
}
