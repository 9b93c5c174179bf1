/*
 * Binds each declaration record in the user's declaration list to a row of text fields. The two
 * timestamps are shown as yyyy-MM-dd, and the project-detail button is registered so its taps
 * reach the adapter's child-click listener.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.MyDeclareListBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

public class MyDeclareAdapter extends BaseQuickAdapter<MyDeclareListBean.RecordsBean, BaseViewHolder> {
    public MyDeclareAdapter(int layoutResId, List<MyDeclareListBean.RecordsBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDeclareListBean.RecordsBean item) {
        // Times are concatenated to strings before formatting, so a null time reaches DateUtils as
        // "null". The text values are set as given, and the status is shown raw with no mapping.
        helper.setText(R.id.tv_name, item.getDeclarationName())
                .setText(R.id.tv_start_time, DateUtils.timeStampToDate(item.getDeclarationStartTime() + "", "yyyy-MM-dd"))
                .setText(R.id.tv_investment, item.getDeclarationInvestment())
                .setText(R.id.tv_address, item.getDeclarationAddress())
                .setText(R.id.tv_time, DateUtils.timeStampToDate(item.getDeclarationTime() + "", "yyyy-MM-dd"))
                .setText(R.id.tv_industry, item.getDeclarationIndustry())
                .setText(R.id.tv_dept, item.getDeclarationDept())
                .setText(R.id.tv_status, item.getDeclarationStatus())
                .addOnClickListener(R.id.btn_project_detail);
    }
}
