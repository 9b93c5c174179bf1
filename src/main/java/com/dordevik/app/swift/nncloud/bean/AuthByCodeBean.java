/*
 * Serializable holder of public enterprise name, telephone, contact and code fields.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.io.Serializable;

public class AuthByCodeBean implements Serializable {
    public String identEnterpriseName;
    public String identTelephone;
    public String identContact;
    public String identEnterpriseCode;
}
