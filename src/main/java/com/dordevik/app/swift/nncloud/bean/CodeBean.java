/*
 * Read-only pair of a key string and a url string.
 */
package com.dordevik.app.swift.nncloud.bean;

public class CodeBean {
    private String key;
    private String url;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
