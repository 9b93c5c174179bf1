/*
 * A named group of industries, holding a list of entries that each expose only an industry info
 * name.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class IndustryBean {
    private String name;
    /**
     * Stays null until populated, so check it before iterating.
     */
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String industryInfoName;

        public String getIndustryInfoName() {
            return industryInfoName;
        }
    }
}
