/*
 * Read-only detail of one job posting. Every field is a String except empInfoUpdateTime, a long;
 * with no setters, values arrive only through reflection such as JSON parsing, and each getter
 * returns its field unchanged.
 */
package com.dordevik.app.swift.nncloud.bean;

public class EmpInfoDetailBean {
    private String empInfoTitle;
    /**
     * Spelled empinfoPrice with a lowercase i, unlike the other fields, and read through
     * getEmpinfoPrice.
     */
    private String empinfoPrice;
    private String empInfoIndustry;
    private String empInfoNum;
    private String empInfoArea;
    private String empInfoProperty;
    private String empInfoSex;
    private String empInfoEducation;
    private String empInfoExperience;
    private String empInfoAge;
    /**
     * empInfoUpdateTime is a long while empInfoIndateTime on the next line is a String, so the two
     * times need different handling when shown.
     */
    private long empInfoUpdateTime;
    private String empInfoIndateTime;
    private String empInfoDescribe;
    private String empInfoIntro;
    private String empInfoCompany;

    public String getEmpInfoTitle() {
        return empInfoTitle;
    }

    public String getEmpinfoPrice() {
        return empinfoPrice;
    }

    public String getEmpInfoIndustry() {
        return empInfoIndustry;
    }

    public String getEmpInfoNum() {
        return empInfoNum;
    }

    public String getEmpInfoArea() {
        return empInfoArea;
    }

    public String getEmpInfoProperty() {
        return empInfoProperty;
    }

    public String getEmpInfoSex() {
        return empInfoSex;
    }

    public String getEmpInfoEducation() {
        return empInfoEducation;
    }

    public String getEmpInfoExperience() {
        return empInfoExperience;
    }

    public String getEmpInfoAge() {
        return empInfoAge;
    }

    public long getEmpInfoUpdateTime() {
        return empInfoUpdateTime;
    }

    public String getEmpInfoIndateTime() {
        return empInfoIndateTime;
    }

    public String getEmpInfoDescribe() {
        return empInfoDescribe;
    }

    public String getEmpInfoIntro() {
        return empInfoIntro;
    }

    public String getEmpInfoCompany() {
        return empInfoCompany;
    }
}
