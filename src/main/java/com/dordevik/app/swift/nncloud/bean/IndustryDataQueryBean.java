/*
 * Holds five read-only industry figures for a query: output, export, sales, subclass and yield.
 * All five are strings, so any numeric use needs parsing by the caller and may meet null or
 * non-numeric text.
 */
package com.dordevik.app.swift.nncloud.bean;

public class IndustryDataQueryBean {
    private String industryOutput;
    private String industryExport;
    private String industrySell;
    private String industrySubclass;
    private String industryYield;

    public String getIndustryOutput() {
        return industryOutput;
    }

    public String getIndustryExport() {
        return industryExport;
    }

    public String getIndustrySell() {
        return industrySell;
    }

    public String getIndustrySubclass() {
        return industrySubclass;
    }

    public String getIndustryYield() {
        return industryYield;
    }
}
