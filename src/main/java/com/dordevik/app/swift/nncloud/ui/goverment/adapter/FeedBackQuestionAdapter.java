/*
 * Binds each feedback record to a row with its title, create date, a status label and colour
 * looked up by index, and a type label. PROGRESS and COLORS are parallel arrays indexed by the
 * same status code, so they must keep the same length and order.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.FeedBackBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

/**
 * 政府反馈问题列表适配器（行的显示与公开问题池相同）
 */
public class FeedBackQuestionAdapter extends BaseQuickAdapter<FeedBackBean.RecordsBean, BaseViewHolder> {
    /**
     * The entry at index i is the text for status code "i", so codes "0" to "10" map to these 11
     * entries.
     */
    private static final String[] PROGRESS = {"等待审核", "等待受理", "已受理", "已转交相关部门", "自行解答", "等待用户确认",
            "等待用户评价", "已评价", "已关闭", "审核未通过", "删除"};
    /**
     * Holds the colour resource for each status, in the same order as PROGRESS.
     */
    private static final int[] COLORS = {R.color.color_f97c14, R.color.color_f97c14, R.color.color_5da7ff, R.color.color_5da7ff,
            R.color.color_49cc93, R.color.color_f97c14, R.color.color_f97c14, R.color.color_5da7ff, R.color.color_666666,
            R.color.color_eb2222, R.color.color_eb2222};
    private static final String[] TYPES = {"咨询", "投诉", "建议"};

    public FeedBackQuestionAdapter(int layoutResId, List<FeedBackBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getQuestionTitle());
        helper.setText(R.id.tv_time, DateUtils.timeStampToDate(item.getQuestionCreateTime() + "", "yyyy-MM-dd"));
        //问题处理状态 "0".."10"
        int progress = -1;
        // Compares the status string with "0" through "10". A code such as "03", "11" or null
        // matches nothing, and progress stays -1.
        for (int i = 0; i < PROGRESS.length; i++) {
            if (String.valueOf(i).equals(item.getQuestionProgress())) {
                progress = i;
            }
        }
        // An unknown status only clears the label text.
        if (progress >= 0) {
            helper.setText(R.id.tv_dealwith, PROGRESS[progress]);
            // getColor resolves the colour resource id to the actual colour value.
            helper.setTextColor(R.id.tv_dealwith, mContext.getResources().getColor(COLORS[progress]));
        } else {
            helper.setText(R.id.tv_dealwith, "");
        }
        // Example: "2" gives index 1 and "3" gives 2, while "1" or any other non-null value gives
        // 0. A null type clears the label.
        if (item.getQuestionType() != null) {
            //问题类型 1-咨询 2-投诉 3-建议，其他值按咨询显示
            int type = "2".equals(item.getQuestionType()) ? 1 : "3".equals(item.getQuestionType()) ? 2 : 0;
            helper.setText(R.id.tv_type, TYPES[type]);
        } else {
            helper.setText(R.id.tv_type, "");
        }
    }
}
