/*
 * Fills each project declaration row with its title, level and department as given. It adds a date
 * range built from the start and end timestamps, each formatted as yyyy-MM-dd and joined by " - ".
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationListBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

/**
 * 项目申报适配器
 */
public class ProjectApplicationAdapter extends BaseQuickAdapter<MyProjectDeclarationListBean.RecordsBean, BaseViewHolder> {

    public ProjectApplicationAdapter(int layoutResId, List<MyProjectDeclarationListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProjectDeclarationListBean.RecordsBean item) {
        // The calls can be chained because each setText returns the same holder. tv_time ends up
        // as the start date, then " - ", then the end date, each converted to a string before
        // formatting.
        helper.setText(R.id.tv_title,item.getProjectDeclarationTitle())
                .setText(R.id.tv_level,item.getProjectDeclarationLevel())
                .setText(R.id.tv_dept,item.getProjectDeclarationDept())
                .setText(R.id.tv_time,DateUtils.timeStampToDate(item.getProjectDeclarationStartTime()+"","yyyy-MM-dd")+" - "
                        +DateUtils.timeStampToDate(item.getProjectDeclarationEndTime()+"","yyyy-MM-dd"));
    }
}
