/*
 * Binds message-notification rows. Each record's string message type is first remapped to a
 * display style number, and that style decides which icon and which question-code line the row
 * shows. Every known style sets the content as the title and the creation time as yyyy/MM/dd
 * HH:mm. A type outside "1" to "4" leaves the row exactly as the recycled view had it.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationItemBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

public class MsgNotificationItemAdapter extends BaseQuickAdapter<MsgNotificationItemBean.RecordsBean, BaseViewHolder> {

    public MsgNotificationItemAdapter(int layoutResId, List<MsgNotificationItemBean.RecordsBean> dataList) {
        super(layoutResId, dataList);
    }

    /**
     * Captured once when the adapter is constructed, in epoch milliseconds.
     */
    long timeIndexWeek = System.currentTimeMillis();
    /**
     * One week in milliseconds: 1000 × 60 × 60 × 24 × 7 = 604,800,000, which still fits in an int
     * before widening to long.
     */
    long TIME_WEEK = 1000 * 60 * 60 * 24 * 7;

    @Override
    protected void convert(BaseViewHolder helper, MsgNotificationItemBean.RecordsBean item) {

        // Stays -1 when the type is not one of "1" to "4". A null type makes the string switch
        // throw NullPointerException.
        int dataType = -1;
        // String concatenation turns a null time into the text "null" before it reaches the date
        // formatter.
        String createTime = item.getMessageCreateTime() + "";

        // map the message type to a display style
        switch (item.getMessageType()) {
            case "1" :
                dataType = 2;
                break;
            case "2" :
                dataType = 0;
                break;
            case "3" :
                dataType = 3;
                break;
            case "4" :
                dataType = 1;
                break;
        }
        switch (dataType) {
            case 0:
                helper.setText(R.id.tv_title, item.getMessageContent());
                helper.setImageDrawable(R.id.iv_pic, mContext.getResources().getDrawable(R.drawable.msg_notification_icon1));
                helper.setText(R.id.tv_time, DateUtils.timeStampToDate(createTime, "yyyy/MM/dd HH:mm"));
                break;
            case 1:
                helper.setText(R.id.tv_title, item.getMessageContent());
                helper.setImageDrawable(R.id.iv_pic, mContext.getResources().getDrawable(R.drawable.msg_notification_icon2));
                helper.setText(R.id.tv_time, DateUtils.timeStampToDate(createTime, "yyyy/MM/dd HH:mm"));
                break;
            // Style 2 (type "1") shows the question-code line as "问题编号【code】". With this library's
            // helper, setGone with true makes the view visible.
            case 2:
                helper.setText(R.id.tv_message_question_id, "问题编号【" + item.getMessageQuestionCode()+"】")
                        .setGone(R.id.tv_message_question_id, true)
                        .setText(R.id.tv_title, item.getMessageContent());
                helper.setText(R.id.tv_time, DateUtils.timeStampToDate(createTime, "yyyy/MM/dd HH:mm"));
                break;
            // Style 3 (type "3") hides the question-code line. Rows are recycled, so a row that
            // earlier showed style 2 would otherwise keep that line.
            case 3:
                helper.setGone(R.id.tv_message_question_id, false)
                        .setText(R.id.tv_title, item.getMessageContent());
                helper.setText(R.id.tv_time, DateUtils.timeStampToDate(createTime, "yyyy/MM/dd HH:mm"));
                break;
            case -1:
                break;
        }
    }
}
