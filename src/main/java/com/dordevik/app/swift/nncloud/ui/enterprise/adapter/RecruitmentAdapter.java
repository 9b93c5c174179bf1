/*
 * Binds job postings to rows showing title, area, update date, company and a row of keyword tags.
 * Tapping any tag opens the posting's detail screen through IntentUtils, using the Context passed
 * to the constructor.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yang.flowlayoutlibrary.FlowLayout;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.EmpInfoBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Description：人才招聘适配器
 */

public class RecruitmentAdapter extends BaseQuickAdapter<EmpInfoBean.RecordsBean, BaseViewHolder> {
    /**
     * Used to start the detail activity when a tag is clicked.
     */
    private Context context;
    public RecruitmentAdapter(int layoutResId, List<EmpInfoBean.RecordsBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }
    private BaseRecyclerItemClickListener baseRecyclerItemClickListener;
    public void setBaseRecyclerItemClickListener(BaseRecyclerItemClickListener baseRecyclerItemClickListener){
        this.baseRecyclerItemClickListener=baseRecyclerItemClickListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, EmpInfoBean.RecordsBean item) {
        helper.setText(R.id.tv_title,item.getEmpInfoTitle())
                .setText(R.id.tv_area,item.getEmpInfoArea())
                .setText(R.id.tv_time,DateUtils.timeStampToDate(item.getEmpInfoUpdateTime()+"","yyyy-MM-dd"))
                .setText(R.id.tv_company,item.getEmpInfoCompany());
        FlowLayout flowLayout = helper.getView(R.id.fl_keyword);
        // Rows are reused, so the old tags must go first; otherwise a reused row would show the
        // previous posting's tags as well as the new ones.
        flowLayout.removeAllViews();
        // The comma-separated string becomes one tag per piece, so "a,b,c" gives three tags. Every
        // tag leads to the same posting, whichever string s was tapped.
        flowLayout.addViews(Arrays.asList(item.getEmpinfoPrice().split(",")), new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String s) {
                // item is captured from this convert call, so each listener opens the record of
                // the row it was built for.
                IntentUtils.getInstance().gotoRecruitmentDetailsActivity(context,item.getEmpInfoId(),true,false);
            }
        });
    }
}
