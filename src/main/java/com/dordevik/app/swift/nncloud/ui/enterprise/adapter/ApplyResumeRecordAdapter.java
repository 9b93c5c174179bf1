/*
 * Binds resume application records into rows showing position title, company, submission time and
 * a row of keyword tags. The tags come from splitting the record's price string on commas.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yang.flowlayoutlibrary.FlowLayout;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.Arrays;
import java.util.List;

public class ApplyResumeRecordAdapter extends BaseQuickAdapter<ApplyResumeRecordBean.ResumeRecord, BaseViewHolder> {

    /**
     * Kept from the constructor; convert does not read it.
     */
    private Context context;

    public ApplyResumeRecordAdapter(Context context, int layoutResId, @Nullable List<ApplyResumeRecordBean.ResumeRecord> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyResumeRecordBean.ResumeRecord item) {
        helper.setText(R.id.positionNameTV, item.getEmpInfoTitle());
        helper.setText(R.id.companyNameTV, item.getEmpInfoCompany());
        // The record's creation timestamp is turned into display text by DateUtils.timeStampToStr.
        helper.setText(R.id.handInValueTV, DateUtils.timeStampToStr(item.getCreateTime()));
        FlowLayout flKeyword = helper.getView(R.id.fl_keyword);
        // Recycled rows still hold the previous record's tags, so they are cleared before the new
        // ones are added.
        flKeyword.removeAllViews();
        // The comma-split gives one tag per part; "a,b" makes two tags, and a string with no comma
        // makes a single tag.
        flKeyword.addViews(Arrays.asList(item.getEmpInfoPrice().split(",")), new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String data) {
                // A tag click only writes a log line.
                Log.e("devtag", "flowLayout on item click");
            }
        });
    }
}
