/*
 * A plain title and content pair with public fields and no accessors.
 */
package com.dordevik.app.swift.nncloud.bean;

public class ManagementServiceContentBean {
    public String title;
    public String content;
}
