/*
 * Fills each industry-report list row with a status label, report name, enterprise name and year;
 * BaseQuickAdapter calls convert once for each record, along with that row's holder.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.IndustryReportBean;

import java.util.List;

public class IndustryReportAdapter extends BaseQuickAdapter<IndustryReportBean.RecordsBean, BaseViewHolder> {


    public IndustryReportAdapter(int layout, List<IndustryReportBean.RecordsBean> list) {
        super(layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryReportBean.RecordsBean recordsbean) {
        String status = null;
        String industryStatus = recordsbean.getIndustryStatus();
        // Turns the status code into a label: "0" awaiting submission, "1" awaiting review, "2"
        // reviewed. Other codes leave status null, and a null code throws NullPointerException in
        // the String switch.
        switch (industryStatus) {
            case "0":
                status = "待提交";
                break;
            case "1":
                status = "待审核";
                break;
            case "2":
                status = "已审核";
                break;

        }

        // The year is joined to "" so that whatever type it has becomes its string form before
        // setText.
        helper.setText(R.id.tv_status, status)
                .setText(R.id.tv_name, recordsbean.getIndustryName())
                .setText(R.id.tv_enterprise_name, recordsbean.getEnterpriseName())
                .setText(R.id.tv_time, "" + recordsbean.getIndustryYear());
    }
}
