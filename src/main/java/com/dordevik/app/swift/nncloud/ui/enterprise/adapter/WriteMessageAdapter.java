/*
 * Shows a list of image paths loaded through GlideUtils. Every row except the last gets a delete
 * icon, and taps on that icon go to the adapter's child-click listener.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;

import java.util.List;

/**
 * 信息发布界面 ---添加图片的适配器
 */
public class WriteMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public WriteMessageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadImage(mContext, item, (ImageView) helper.getView(R.id.enterprise_writemessage_item_iv));
        // With three items, positions 0 and 1 show iv_del and position 2 hides it. Both branches
        // set the visibility because rows are reused.
        if (helper.getLayoutPosition() != getData().size() - 1) {
            helper.setVisible(R.id.iv_del, true).addOnClickListener(R.id.iv_del);
        } else {
            helper.setVisible(R.id.iv_del, false);
        }
    }
}
