/*
 * Read-only holder of a nature name and a nested list of entries, each with its own nature name;
 * there are no setters, so only reflective parsing fills the fields.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class RegistTypeBean {
    private String natureName;
    private List<ListBean> list;

    public String getNatureName() {
        return natureName;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String natureName;

        public String getNatureName() {
            return natureName;
        }
    }
}
