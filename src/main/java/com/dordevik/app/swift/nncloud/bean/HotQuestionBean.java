package com.dordevik.app.swift.nncloud.bean;

public class HotQuestionBean {
    private int questionId;
    private String questionTitle;
    private long questionCreateTime;
    private String questionProgress;
    private String questionType;

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public long getQuestionCreateTime() {
        return questionCreateTime;
    }

    public String getQuestionProgress() {
        return questionProgress;
    }

    public String getQuestionType() {
        return questionType;
    }
}
