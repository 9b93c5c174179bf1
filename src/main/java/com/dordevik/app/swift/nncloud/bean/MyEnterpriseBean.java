/*
 * The profile of one enterprise: name, status, summary, classification, registration codes, legal
 * and registration details, bank account, contact channels, address, products, business scope and
 * remarks, plus one attachment URL. Every field is a string with a getter and no setter, so each
 * stays null until filled from outside and any of them may be null when read. The class has no id
 * field, so it identifies an enterprise only through its name and codes.
 */
package com.dordevik.app.swift.nncloud.bean;

public class MyEnterpriseBean {
    private String enterpriseName;
    private String enterpriseStatus;
    private String enterpriseSummary;
    private String enterpriseRegion;
    private String enterpriseBusinessType;
    private String enterpriseIndustry;
    private String enterpriseType;
    /**
     * The credit code and organization code are separate strings, and nothing here checks their
     * format or length.
     */
    private String enterpriseCreditCode;
    private String enterpriseOrganizationCode;
    private String attachmentUrl;
    private String enterpriseLegalRepresentative;
    /**
     * The registered money and registration time are text, not numeric or date types. They carry
     * the source's formatting and need parsing before calculation or sorting.
     */
    private String enterpriseRegisteredMoney;
    private String enterpriseRegisteredTime;
    private String enterpriseBankAccount;
    /**
     * The account number stays a string, which keeps leading zeros and long digit runs that a
     * numeric type would lose.
     */
    private String enterpriseAccountNumber;
    /**
     * Phone, fax, email, website and post code are held as unvalidated text.
     */
    private String enterprisePhone;
    private String enterpriseFax;
    private String enterpriseEmail;
    private String enterpriseWebsite;
    private String enterprisePostCode;
    private String enterpriseAddress;
    private String enterpriseProduct;
    private String enterpriseBusinessScope;
    private String enterpriseMainBusiness;
    private String enterpriseRemarks;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterpriseStatus() {
        return enterpriseStatus;
    }

    public String getEnterpriseSummary() {
        return enterpriseSummary;
    }

    public String getEnterpriseRegion() {
        return enterpriseRegion;
    }

    public String getEnterpriseBusinessType() {
        return enterpriseBusinessType;
    }

    public String getEnterpriseIndustry() {
        return enterpriseIndustry;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public String getEnterpriseCreditCode() {
        return enterpriseCreditCode;
    }

    public String getEnterpriseOrganizationCode() {
        return enterpriseOrganizationCode;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getEnterpriseLegalRepresentative() {
        return enterpriseLegalRepresentative;
    }

    public String getEnterpriseRegisteredMoney() {
        return enterpriseRegisteredMoney;
    }

    public String getEnterpriseRegisteredTime() {
        return enterpriseRegisteredTime;
    }

    public String getEnterpriseBankAccount() {
        return enterpriseBankAccount;
    }

    public String getEnterpriseAccountNumber() {
        return enterpriseAccountNumber;
    }

    public String getEnterprisePhone() {
        return enterprisePhone;
    }

    public String getEnterpriseFax() {
        return enterpriseFax;
    }

    public String getEnterpriseEmail() {
        return enterpriseEmail;
    }

    public String getEnterpriseWebsite() {
        return enterpriseWebsite;
    }

    public String getEnterprisePostCode() {
        return enterprisePostCode;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public String getEnterpriseProduct() {
        return enterpriseProduct;
    }

    public String getEnterpriseBusinessScope() {
        return enterpriseBusinessScope;
    }

    public String getEnterpriseMainBusiness() {
        return enterpriseMainBusiness;
    }

    public String getEnterpriseRemarks() {
        return enterpriseRemarks;
    }
}
