package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class HomeSearchPageListBean {
    private List<SearchDetailBean> records;

    public List<SearchDetailBean> getRecords() {
        return records;
    }

    public static class SearchDetailBean {
        private String id;
        private String title;
        private String type;
        private long updateDate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public long getUpdateDate() {
            return updateDate;
        }
    }
}
