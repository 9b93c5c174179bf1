/*
 * Public fields for an application redirect URL, a server URL and an access token.
 */
package com.dordevik.app.swift.nncloud.bean;

public class OauthAppinfo {
    public String applicationRedirectUrl;
    public String serverUrl;
    public String accessToken;
}
