/*
 * Renders a ranking list in which each row shows its position number, the enterprise name and its
 * score. Rows appear in the order of the data list, since nothing here sorts it.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.IntegralBean;

import java.util.List;

/**
 * Description：排名适配器
 */

public class RankingAdapter extends BaseQuickAdapter<IntegralBean.RecordsBean, BaseViewHolder> {

    public RankingAdapter(int layoutResId, List<IntegralBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.RecordsBean item) {
        // The rank is the layout position plus one, so the first row, at position 0, shows 1.
        helper.setText(R.id.tv_number,""+(helper.getLayoutPosition()+1))
                .setText(R.id.tv_title,item.getIntegralEnterpriseName())
                .setText(R.id.tv_sorce,""+item.getIntegralSorce());

    }
}
