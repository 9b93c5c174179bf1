/*
 * A read-only pair of office id and office name, both null until populated.
 */
package com.dordevik.app.swift.nncloud.bean;

public class OfficeBean {
    private String officeId;
    private String officeName;

    public String getOfficeId() {
        return officeId;
    }

    public String getOfficeName() {
        return officeName;
    }
}
