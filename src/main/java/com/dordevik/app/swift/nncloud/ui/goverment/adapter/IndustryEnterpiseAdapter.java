/*
 * Binds each industry enterprise record to a list row by putting its enterprise name into the name
 * text view. No other field of the record is shown, and the row layout id comes from the caller.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseListBean;

import java.util.List;

/**
 * 工业企业汇总列表适配器
 */
public class IndustryEnterpiseAdapter extends BaseQuickAdapter<IndustryEnterpriseListBean.RecordsBean, BaseViewHolder> {

    public IndustryEnterpiseAdapter(int layoutResId, List<IndustryEnterpriseListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryEnterpriseListBean.RecordsBean item) {
        helper.setText(R.id.tv_enterprise_name, item.getEnterpriseName());
    }
}
