/*
 * Renders the steps of a business process as a timeline. Each row shows who handled the step, when
 * it ended, their opinion and how long it took, plus a status label mapped from a numeric code.
 * The last row drops its divider and uses a distinct marker icon.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.CirculationBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

public class CirculationAdapter extends BaseQuickAdapter<CirculationBean.RecordsBean, BaseViewHolder> {

    public CirculationAdapter(int layoutResId, @Nullable List<CirculationBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CirculationBean.RecordsBean item) {
        // The end time is turned into a string and formatted with the pattern yyyy-MM-dd HH:mm;
        // the duration text is prefixed with the label for elapsed time.
        helper.setText(R.id.tv_people, item.getBusinessPeople())
                .setText(R.id.tv_end_time, DateUtils.timeStampToDate(item.getBusinessEndTime() + "", "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_option, item.getBusinessOpinion())
                .setText(R.id.tv_duration, "耗时" + item.getBusinessDuration());

        // Codes "1" to "4" map to the four process stages; any other value leaves tv_status with
        // whatever text it already had.
        switch (item.getBusinessStatus()) {
            case "1":
                helper.setText(R.id.tv_status, "提交项目申报");
                break;
            case "2":
                helper.setText(R.id.tv_status, "项目审批");
                break;
            case "3":
                helper.setText(R.id.tv_status, "上报立项材料");
                break;
            case "4":
                helper.setText(R.id.tv_status, "审批立项材料");
                break;
        }

        // With 3 items the row at position 2 is last, so its divider is hidden and the
        // circulation0 icon is used.
        if ((helper.getLayoutPosition() == (getData().size() - 1))) {     //显示最后一条数据 最后一条分割线gone
            helper.setVisible(R.id.line,false)
                    .setImageDrawable(R.id.iv_flag,mContext.getDrawable(R.drawable.circulation0));
        }
    }
}
