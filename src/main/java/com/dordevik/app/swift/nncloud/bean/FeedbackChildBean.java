/*
 * One entry in a feedback thread, held in public fields; implementing MultiItemEntity lets a
 * multi-type adapter from the BaseRecyclerViewAdapterHelper library pick the row layout from
 * itemType.
 */
package com.dordevik.app.swift.nncloud.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FeedbackChildBean implements MultiItemEntity {
    /** 0 留言, 1 部门处理状态（内容以【状态】开头） */
    public int itemType;
    public String questionUserName;
    public String questionUserUrl;
    public String questionContent;
    public String questionProgress;
    public String questionOfficeName;
    public long questionCreateTime;
    /**
     * Reuses FeedbackInfoBean's attachment type for the files attached to this entry.
     */
    public List<FeedbackInfoBean.AttachmentListBean> attachmentList;

    @Override
    public int getItemType() {
        return itemType;
    }
}
