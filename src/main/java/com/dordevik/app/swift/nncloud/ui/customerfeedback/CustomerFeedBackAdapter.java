/*
 * Fills one list row per feedback record: the title, the creation time formatted as yyyy-MM-dd,
 * and a status label whose text and color come from the record's process value.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.CustomerFeedBackBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

public class CustomerFeedBackAdapter extends BaseQuickAdapter<CustomerFeedBackBean.RecordsBean, BaseViewHolder> {


    public CustomerFeedBackAdapter(int layoutResId, List<CustomerFeedBackBean.RecordsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerFeedBackBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // createTime is turned into a string before DateUtils parses it as a timestamp.
        helper.setText(R.id.tv_time, DateUtils.timeStampToDate(item.getCreateTime() + "", "yyyy-MM-dd"));
        // A process of 0 gives the waiting label and color, and 1 gives the accepted ones. Any
        // other value keeps the waiting defaults set just above.
        int state = item.getProcess();
        int color = R.color.color_customer_wait;
        String result = "等待受理";
        if (state == 0) {
            color = R.color.color_customer_wait;
            result = "等待受理";
        } else if (state == 1) {
            color = R.color.color_customer_deal;
            result = "已受理";
        }
        helper.setText(R.id.tv_dealwith, result);
        helper.setTextColor(R.id.tv_dealwith, helper.itemView.getContext().getResources().getColor(color));
    }


}
