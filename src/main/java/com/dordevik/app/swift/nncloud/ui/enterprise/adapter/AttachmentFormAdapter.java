/*
 * Shows attachment file names and passes clicks on each row's download button to whoever listens
 * for item-child clicks on this adapter.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.MyDeclareDetailsBean;

import java.util.List;

public class AttachmentFormAdapter extends BaseQuickAdapter<MyDeclareDetailsBean.AttachmentsTableBean, BaseViewHolder> {

    public AttachmentFormAdapter(int layoutResId, @Nullable List<MyDeclareDetailsBean.AttachmentsTableBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDeclareDetailsBean.AttachmentsTableBean item) {
        // addOnClickListener registers the button with BaseQuickAdapter, so its clicks reach the
        // adapter's item-child click listener instead of the row click listener.
        helper.setText(R.id.tv_file_name, item.getFileName())
                .addOnClickListener(R.id.btn_download);
    }
}
