/*
 * Binds each announcement record's message content to the row title of the given item layout.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.AnnouncementBean;

import java.util.List;

public class AnnouncementAdapter extends BaseQuickAdapter<AnnouncementBean.RecordsBean, BaseViewHolder> {

    public AnnouncementAdapter(int layoutResId, @Nullable List<AnnouncementBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnouncementBean.RecordsBean item) {
        // Only the message content is shown; no other record fields are bound.
        helper.setText(R.id.tv_title, item.getMessageContent());
    }
}
