/*
 * Binds each question record to one row: the title, the creation date as yyyy-MM-dd, a progress
 * label with its own text colour, and a question type label. BaseQuickAdapter calls convert once
 * per visible row and reuses row views. Every path therefore sets tv_dealwith and tv_type, writing
 * an empty string when the source field is null, so a reused row does not keep the previous
 * record's label text.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.MyCollectBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

/**
 * Description：
 * 公开问题池适配器
 */

public class OpenIssuesAdapter extends BaseQuickAdapter<MyCollectBean.RecordsBean, BaseViewHolder> {

    public OpenIssuesAdapter(int layoutResId, List<MyCollectBean.RecordsBean> data) {
        super(layoutResId,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.RecordsBean item) {
        helper.setText(R.id.tv_title,item.getQuestionTitle());
        // The creation time is joined to an empty string so it reaches DateUtils.timeStampToDate
        // as a string, together with the date pattern.
        helper.setText(R.id.tv_time, DateUtils.timeStampToDate(item.getQuestionCreateTime()+"","yyyy-MM-dd"));
        if (item.getQuestionProgress()!=null){
            String dealwith="";
            // Cases 9 and 10 and any unlisted progress code keep this colour. An unlisted code
            // also leaves the label empty, so "11" shows blank text in color_eb2222.
            int color=R.color.color_eb2222;
            //判断问题处理状态
            switch (item.getQuestionProgress()){
                case "0":
                    dealwith="等待审核";
                    color=R.color.color_f97c14;
                    break;
                case "1":
                    dealwith="等待受理";
                    color=R.color.color_f97c14;
                    break;
                case "2":
                    dealwith="已受理";
                    color=R.color.color_5da7ff;
                    break;
                case "3":      // 已转交相关部门
                    dealwith="已转交相关部门";
                    color=R.color.color_5da7ff;
                    break;
                case "4":      // 自行解答
                    dealwith="自行解答";
                    color=R.color.color_49cc93;
                    break;
                case "5":      // 等待用户确认
                    dealwith="等待用户确认";
                    color=R.color.color_f97c14;
                    break;
                case "6":      // 等待用户评价
                    dealwith="等待用户评价";
                    color=R.color.color_f97c14;
                    break;
                case "7":
                    dealwith="已评价";
                    color=R.color.color_5da7ff;
                    break;
                case "8":
                    dealwith="已关闭";
                    color=R.color.color_666666;
                    break;
                case "9":      // 审核未通过
                    dealwith="审核未通过";
                    break;
                case "10":      // 删除
                    dealwith="删除";
                    break;
            }
            helper.setText(R.id.tv_dealwith,dealwith);
            // getColor turns the resource id into an actual colour value, because setTextColor
            // expects a colour value, not a resource id.
            helper.setTextColor(R.id.tv_dealwith,mContext.getResources().getColor(color));
        }else {
            // Only the label text is reset here; the text colour is not touched.
            helper.setText(R.id.tv_dealwith,"");
        }

        if (item.getQuestionType()!=null){
            //问题类型 1-咨询 2-投诉 3-建议，其他值按咨询显示
            String type="咨询";
            switch (item.getQuestionType()){
                case "1":
                    type="咨询";
                    break;
                case "2":
                    type="投诉";
                    break;
                case "3":
                    type="建议";
                    break;
            }
            helper.setText(R.id.tv_type,type);
        }else {
            helper.setText(R.id.tv_type,"");
        }
    }
}
