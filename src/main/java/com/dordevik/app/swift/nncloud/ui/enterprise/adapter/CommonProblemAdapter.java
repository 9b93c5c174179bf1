/*
 * Binds each common-question record's title to the item_title view of the row layout.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.CommonProblemBean;

import java.util.List;

public class CommonProblemAdapter extends BaseQuickAdapter<CommonProblemBean.RecordsBean, BaseViewHolder> {

    public CommonProblemAdapter(int layoutResId, @Nullable List<CommonProblemBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonProblemBean.RecordsBean item) {
        // Only the question title is shown; tapping a row is handled by the adapter's owner.
        helper.setText(R.id.item_title, item.getQuestionCommonTitle());
    }
}
