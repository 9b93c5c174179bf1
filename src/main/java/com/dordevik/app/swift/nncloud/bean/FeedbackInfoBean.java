/*
 * Public-field record of one feedback question with its metadata, attachments and a childList of
 * FeedbackChildBean entries that form the thread beneath it.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class FeedbackInfoBean {
    public String questionProgress;
    public String questionUserUrl;
    public String questionTitle;
    public String questionContent;
    public long questionCreateTime;
    public String questionUserName;
    public List<AttachmentListBean> attachmentList;
    public String questionCollet;
    public String questionOfficeName;
    public String questionOfficeId;
    public String questionType;
    public String questionPrivilege;
    public String questionAuth;
    public List<FeedbackChildBean> childList;

    public static class AttachmentListBean {
        /**
         * Each attachment holds only its url.
         */
        public String attachmentUrl;
    }
}
