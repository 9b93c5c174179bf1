/*
 * Mutable pairing of a community title with a list of HomeSecItemBean items; unlike the response
 * beans it has setters, so code can build and fill it directly.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class CommunityDataBean {
    private String communityTitle;
    private List<HomeSecItemBean> homeSecItemBeans;

    public String getCommunityTitle() {
        return communityTitle;
    }

    public void setCommunityTitle(String communityTitle) {
        this.communityTitle = communityTitle;
    }

    public List<HomeSecItemBean> getHomeSecItemBeans() {
        return homeSecItemBeans;
    }

    public void setHomeSecItemBeans(List<HomeSecItemBean> homeSecItemBeans) {
        this.homeSecItemBeans = homeSecItemBeans;
    }
}
