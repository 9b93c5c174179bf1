/*
 * Holds the result of a login: user id, name, nickname, type, email, phone, URL, certification
 * status, an access token, and a nested role that exposes area names. There are getters only, so
 * each value stays at its default until populated from outside.
 */
package com.dordevik.app.swift.nncloud.bean;

public class LoginBean {
    private int userInfoId;
    private String userInfoName;
    private String userInfoNickname;
    private String userInfoType;
    private String userInfoEmail;
    private String userInfoTel;
    private String userInfoUrl;
    private String userInfoCertificationStatus;
    /**
     * The token is held as plain text alongside the profile, and this class has no expiry field.
     */
    private String accessToken;
    /**
     * The nested role may be null, so reading getRole().getRoleAreaNames() needs a null check
     * first.
     */
    private RoleBean role;

    public int getUserInfoId() {
        return userInfoId;
    }

    public String getUserInfoName() {
        return userInfoName;
    }

    public String getUserInfoNickname() {
        return userInfoNickname;
    }

    public String getUserInfoType() {
        return userInfoType;
    }

    public String getUserInfoEmail() {
        return userInfoEmail;
    }

    public String getUserInfoTel() {
        return userInfoTel;
    }

    public String getUserInfoUrl() {
        return userInfoUrl;
    }

    public String getUserInfoCertificationStatus() {
        return userInfoCertificationStatus;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public RoleBean getRole() {
        return role;
    }

    public static class RoleBean {
        private String roleAreaNames;

        public String getRoleAreaNames() {
            return roleAreaNames;
        }
    }
}
