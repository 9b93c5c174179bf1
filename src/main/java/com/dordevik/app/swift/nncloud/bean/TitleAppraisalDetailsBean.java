/*
 * Holds one record of nine fields with a plain getter and setter for each, doing no checks or
 * conversion, so any value, including null for the String fields, is stored and returned as given.
 * The id and the two user fields are int, the two time fields are long, and the title, content,
 * delete flag and status are all Strings.
 */
package com.dordevik.app.swift.nncloud.bean;

public class TitleAppraisalDetailsBean {
    private int titleEvaluationId;
    private String titleEvaluationTitle;
    private String titleEvaluationContent;
    /**
     * The delete flag is kept as a String rather than a boolean, so callers compare its text; this
     * class defines no allowed values for it.
     */
    private String titleEvaluationIsDelete;
    /**
     * Status is also free text here; nothing in this class limits which values it may take.
     */
    private String titleEvaluationStatus;
    private int titleEvaluationCreateBy;
    /**
     * Neither the times nor the creator and updater ids are set by the class itself, so each stays
     * 0 until its setter runs.
     */
    private long titleEvaluationCreateTime;
    private int titleEvaluationUpdateBy;
    private long titleEvaluationUpdateTime;

    public int getTitleEvaluationId() {
        return titleEvaluationId;
    }

    public void setTitleEvaluationId(int titleEvaluationId) {
        this.titleEvaluationId = titleEvaluationId;
    }

    public String getTitleEvaluationTitle() {
        return titleEvaluationTitle;
    }

    public void setTitleEvaluationTitle(String titleEvaluationTitle) {
        this.titleEvaluationTitle = titleEvaluationTitle;
    }

    public String getTitleEvaluationContent() {
        return titleEvaluationContent;
    }

    public void setTitleEvaluationContent(String titleEvaluationContent) {
        this.titleEvaluationContent = titleEvaluationContent;
    }

    public String getTitleEvaluationIsDelete() {
        return titleEvaluationIsDelete;
    }

    public void setTitleEvaluationIsDelete(String titleEvaluationIsDelete) {
        this.titleEvaluationIsDelete = titleEvaluationIsDelete;
    }

    public String getTitleEvaluationStatus() {
        return titleEvaluationStatus;
    }

    public void setTitleEvaluationStatus(String titleEvaluationStatus) {
        this.titleEvaluationStatus = titleEvaluationStatus;
    }

    public int getTitleEvaluationCreateBy() {
        return titleEvaluationCreateBy;
    }

    public void setTitleEvaluationCreateBy(int titleEvaluationCreateBy) {
        this.titleEvaluationCreateBy = titleEvaluationCreateBy;
    }

    public long getTitleEvaluationCreateTime() {
        return titleEvaluationCreateTime;
    }

    public void setTitleEvaluationCreateTime(long titleEvaluationCreateTime) {
        this.titleEvaluationCreateTime = titleEvaluationCreateTime;
    }

    public int getTitleEvaluationUpdateBy() {
        return titleEvaluationUpdateBy;
    }

    public void setTitleEvaluationUpdateBy(int titleEvaluationUpdateBy) {
        this.titleEvaluationUpdateBy = titleEvaluationUpdateBy;
    }

    public long getTitleEvaluationUpdateTime() {
        return titleEvaluationUpdateTime;
    }

    public void setTitleEvaluationUpdateTime(long titleEvaluationUpdateTime) {
        this.titleEvaluationUpdateTime = titleEvaluationUpdateTime;
    }
}
