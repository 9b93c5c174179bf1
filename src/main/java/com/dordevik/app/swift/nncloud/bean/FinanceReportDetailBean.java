/*
 * Read-only header of one finance report: name, enterprise name and an int year, with no id field.
 */
package com.dordevik.app.swift.nncloud.bean;

public class FinanceReportDetailBean {
    private String financeName;
    private String enterpriseName;
    private int financeYear;

    public String getFinanceName() {
        return financeName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public int getFinanceYear() {
        return financeYear;
    }
}
