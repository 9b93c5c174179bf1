/*
 * Shows one innovation record per row through BaseQuickAdapter, with its title, category name and
 * creation time.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.InnovationBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

public class InnovationAdapter extends BaseQuickAdapter<InnovationBean.RecordsBean, BaseViewHolder> {


    public InnovationAdapter(int layoutResId, List<InnovationBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InnovationBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_type, item.getCategoryName());
        // The creation timestamp is made into a string before DateUtils.timeStampToDate formats it
        // as "yyyy年MM月dd日 HH:mm", with two-digit month and day and a 24-hour clock.
        helper.setText(R.id.tv_time, DateUtils.timeStampToDate(String.valueOf(item.getCreateDate()), "yyyy年MM月dd日 HH:mm"));
    }
}
