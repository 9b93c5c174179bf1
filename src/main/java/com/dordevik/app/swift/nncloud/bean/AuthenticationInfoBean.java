/*
 * Serializable record of an enterprise authentication: status, id, enterprise name and code,
 * contact, telephone and three picture fields. Only the four text fields for name, code, contact
 * and telephone have setters, so those are the only ones code can change after the object is
 * filled.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.io.Serializable;

public class AuthenticationInfoBean implements Serializable {
    /**
     * identStatus is a String, so any status check compares text rather than numbers.
     */
    private String identStatus;
    private int identId;
    private String identEnterpriseName;
    private String identEnterpriseCode;
    private String identContact;
    private String identTelephone;
    /**
     * The three picture fields have getters only and keep whatever values deserialization placed
     * in them.
     */
    private String identPictureSource;
    private String identPictureCopy;
    private String identPictureHandheld;

    public String getIdentStatus() {
        return identStatus;
    }

    public int getIdentId() {
        return identId;
    }

    public String getIdentEnterpriseName() {
        return identEnterpriseName;
    }

    public void setIdentEnterpriseName(String identEnterpriseName) {
        this.identEnterpriseName = identEnterpriseName;
    }

    public String getIdentEnterpriseCode() {
        return identEnterpriseCode;
    }

    public void setIdentEnterpriseCode(String identEnterpriseCode) {
        this.identEnterpriseCode = identEnterpriseCode;
    }

    public String getIdentContact() {
        return identContact;
    }

    public void setIdentContact(String identContact) {
        this.identContact = identContact;
    }

    public String getIdentTelephone() {
        return identTelephone;
    }

    public void setIdentTelephone(String identTelephone) {
        this.identTelephone = identTelephone;
    }

    public String getIdentPictureSource() {
        return identPictureSource;
    }

    public String getIdentPictureCopy() {
        return identPictureCopy;
    }

    public String getIdentPictureHandheld() {
        return identPictureHandheld;
    }
}
