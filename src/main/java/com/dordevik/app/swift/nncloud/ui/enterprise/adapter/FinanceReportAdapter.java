/*
 * Shows each finance report record as one row: a status label translated from its code, plus the
 * report name, enterprise name and year.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.FinanceReportBean;

import java.util.List;

public class FinanceReportAdapter extends BaseQuickAdapter<FinanceReportBean.RecordsBean,BaseViewHolder> {


    public FinanceReportAdapter(int layoutResId, List<FinanceReportBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceReportBean.RecordsBean item) {
        // Codes "0" to "3" map to labels; any other code leaves status null, and that null is
        // passed to setText. getFinanceStatus() must not return null, because switching on a null
        // String throws NullPointerException.
        String status = null;
        switch (item.getFinanceStatus()) {
            case "0": status = "待提交"; break;
            case "1": status = "待审核"; break;
            case "2": status = "已审核"; break;
            case "3": status = "已反审"; break;
            default: break;
        }
        helper.setText(R.id.tv_status, status).setText(R.id.tv_name, item.getFinanceName()).setText(R.id.tv_enterprise_name, item.getEnterpriseName()).setText(R.id.tv_time, item.getFinanceYear() + "");
    }
}
