/*
 * Binds news-policy and government-notice rows from advert page records. Each row shows the title,
 * the creation time converted by DateUtils.timeStampToStr, and an image loaded by Glide from the
 * record's image URL. The context passed to the constructor is kept for those Glide loads.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.AdvertPageBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

/**
 * <p>
 * 描述：新闻政策和政府通告适配器
 */

public class NewsAndNoticeAdapter extends BaseQuickAdapter<AdvertPageBean.Records, BaseViewHolder> {

    /**
     * Used as the Glide request context in convert.
     */
    private Context context;
    private List<AdvertPageBean.Records>records;

    private BaseRecyclerItemClickListener baseRecyclerItemClickListener;

    public NewsAndNoticeAdapter(Context context, int layoutResId, List<AdvertPageBean.Records> records) {
        super(layoutResId, records);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertPageBean.Records item) {
        helper.setText(R.id.newsTitleTV, item.getTitle());
        helper.setText(R.id.newsTimeTV,
                DateUtils.timeStampToStr(item.getCreateTime()));
        // The image view is fetched by id and loaded through Glide each bind, which replaces any
        // image left on a recycled row.
        ImageView iv = (ImageView)helper.getView(R.id.newsIconIV);
        Glide.with(context).load(item.getShowImageUrl()).into(iv);
    }

}
