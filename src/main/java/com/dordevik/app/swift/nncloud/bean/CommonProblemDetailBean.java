/*
 * Read-only title and content of one common question, with no id field of its own.
 */
package com.dordevik.app.swift.nncloud.bean;

public class CommonProblemDetailBean {
    private String questionCommonTitle;
    private String questionCommonContent;

    public String getQuestionCommonTitle() {
        return questionCommonTitle;
    }

    public String getQuestionCommonContent() {
        return questionCommonContent;
    }
}
