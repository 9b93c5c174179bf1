/*
 * Binds hot question entries into list rows showing the title, creation date, a colored progress
 * label and a type label. Progress and type arrive as string codes and are translated here, with a
 * fixed fallback for codes not listed and an empty label when a code is null.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.HotQuestionBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

public class HomePageAdapter extends BaseQuickAdapter<HotQuestionBean,BaseViewHolder> {


    public HomePageAdapter(int layoutResId, List<HotQuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotQuestionBean item) {
        helper.setText(R.id.tv_title,item.getQuestionTitle());
        // Only the date is shown, in year-month-day form.
        helper.setText(R.id.tv_time, DateUtils.timeStampToDate(item.getQuestionCreateTime()+"","yyyy-MM-dd"));
        if (null!=item.getQuestionProgress()) {
            // The red "删除" label is the fallback for any code not matched below, such as "10" or
            // an empty string.
            String textResult = "删除";
            int resultColor = R.color.color_eb2222;
            // Each case sets both the text and the color; codes "0", "2", "3", "5", "8" and "9"
            // share the grey color.
            switch (item.getQuestionProgress()) {
                case "0":
                    textResult = "待审核";
                    resultColor = R.color.color_666666;
                    break;
                case "1":
                    textResult = "等待受理";
                    resultColor = R.color.color_f97c14;
                    break;
                case "2":
                    textResult = "已受理";
                    resultColor = R.color.color_666666;
                    break;
                case "3":
                    textResult = "已转交相关部门";
                    resultColor = R.color.color_666666;
                    break;
                case "4":
                    textResult = "自行解答";
                    resultColor = R.color.color_49cc93;
                    break;
                case "5":
                    textResult = "等待用户确认";
                    resultColor = R.color.color_666666;
                    break;
                case "6":
                    textResult = "等待用户评价";
                    resultColor = R.color.color_f97c14;
                    break;
                case "7":
                    textResult = "已评价";
                    resultColor = R.color.color_5da7ff;
                    break;
                case "8":
                    textResult = "已关闭";
                    resultColor = R.color.color_666666;
                    break;
                case "9":
                    textResult = "审核未通过";
                    resultColor = R.color.color_666666;
                    break;
            }
            helper.setText(R.id.tv_dealwith, textResult);
            // resultColor holds a color resource id, so it is resolved to an actual color before
            // it is applied.
            helper.setTextColor(R.id.tv_dealwith, mContext.getResources().getColor(resultColor));
        }else {
            // Clearing the label stops a recycled holder from showing the previous item's
            // progress.
            helper.setText(R.id.tv_dealwith, "");
        }
        if (item.getQuestionType() != null ) {
            // Unknown type codes fall back to "咨询", the same text as code "1".
            String resultType = "咨询";
            switch (item.getQuestionType()) {
                case "1":
                    resultType = "咨询";
                    break;
                case "2":
                    resultType = "投诉";
                    break;
                case "3":
                    resultType = "建议";
                    break;
                default:
                    break;
            }
            helper.setText(R.id.tv_type, resultType );
        }else {
            // A null type clears the label, so a recycled row does not keep older text.
            helper.setText(R.id.tv_type, "");
        }
    }
}
