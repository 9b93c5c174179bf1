/*
 * A read-only header for a single industry report: industry name, enterprise name, and an int year
 * that defaults to 0.
 */
package com.dordevik.app.swift.nncloud.bean;

public class IndustryReportDetailBean {
    private String industryName;
    private String enterpriseName;
    private int industryYear;

    public String getIndustryName() {
        return industryName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public int getIndustryYear() {
        return industryYear;
    }
}
