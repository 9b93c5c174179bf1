/*
 * The detail of one project declaration: title, level, department, process type, module, industry,
 * a Bz field, and long start and end times.
 */
package com.dordevik.app.swift.nncloud.bean;

public class MyProjectDeclarationDetailsBean {
    /**
     * Title, level, department and both times also appear in
     * MyProjectDeclarationListBean.RecordsBean. This class adds the process type, module, industry
     * and Bz fields.
     */
    private String projectDeclarationTitle;
    private String projectDeclarationLevel;
    private String projectDeclarationDept;
    private String projectDeclarationProcessType;
    private String projectDeclarationModule;
    private String projectDeclarationIndustry;
    private String projectDeclarationBz;
    /**
     * The start and end times default to 0, so an absent time looks the same as a zero one. No
     * order between the two is enforced.
     */
    private long projectDeclarationStartTime;
    private long projectDeclarationEndTime;

    public String getProjectDeclarationTitle() {
        return projectDeclarationTitle;
    }

    public String getProjectDeclarationLevel() {
        return projectDeclarationLevel;
    }

    public String getProjectDeclarationDept() {
        return projectDeclarationDept;
    }

    public String getProjectDeclarationProcessType() {
        return projectDeclarationProcessType;
    }

    public String getProjectDeclarationModule() {
        return projectDeclarationModule;
    }

    public String getProjectDeclarationIndustry() {
        return projectDeclarationIndustry;
    }

    public String getProjectDeclarationBz() {
        return projectDeclarationBz;
    }

    public long getProjectDeclarationStartTime() {
        return projectDeclarationStartTime;
    }

    public long getProjectDeclarationEndTime() {
        return projectDeclarationEndTime;
    }
}
