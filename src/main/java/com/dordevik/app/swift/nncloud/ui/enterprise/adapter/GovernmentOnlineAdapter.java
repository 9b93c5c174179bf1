/*
 * Lists government online service entries, each with a title and a telephone number, and exposes
 * the phone button as a child-click target.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.GovernmentOnlineBean;

import java.util.List;

public class GovernmentOnlineAdapter extends BaseQuickAdapter<GovernmentOnlineBean.RecordsBean,BaseViewHolder> {


    public GovernmentOnlineAdapter(int layoutResId, List<GovernmentOnlineBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GovernmentOnlineBean.RecordsBean item) {
        // The adapter does not dial; a tap on btn_phone goes to whatever item-child click listener
        // the host sets.
        helper.setText(R.id.tv_title,item.getGovernmentOnlineName()).setText(R.id.tv_telephone,item.getGovernmentOnlinePhone()).addOnClickListener(R.id.btn_phone);


    }
}
