/*
 * A read-only enterprise name paired with a monitor URL; both are null until populated.
 */
package com.dordevik.app.swift.nncloud.bean;

public class IndustryEnterpriseDetailBean {
    private String enterpriseName;
    private String monitorUrl;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getMonitorUrl() {
        return monitorUrl;
    }
}
