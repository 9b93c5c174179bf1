package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;

import java.util.List;

/**
 * Each string item is handed to GlideUtils as the image source for the row's ImageView, using the
 * adapter's mContext.
 */
public class IssuesContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public IssuesContentAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadImage(mContext, item, (ImageView) helper.getView(R.id.enterprise_writemessage_item_iv));
    }
}
