/*
 * A mutable pair of an int image value and a display name. Both fields have setters, so callers
 * can build it directly.
 */
package com.dordevik.app.swift.nncloud.bean;

public class HomeSecItemBean {
    private int homeImage;
    private String homeName;

    public int getHomeImage() {
        return homeImage;
    }

    public void setHomeImage(int homeImage) {
        this.homeImage = homeImage;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }
}
