/*
 * Holds a list of advert records plus a total count. Records carries each advert's id, title,
 * type, content type, link, content, image address and creation time, with getters only, so fields
 * get their values through reflection such as JSON parsing.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class AdvertPageBean {
    private List<Records> records;
    private int total;

    public List<Records> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class Records {
        private int id;
        private String title;
        /**
         * type and contentType are plain ints whose meanings are not defined in this class.
         */
        private int type;
        private int contentType;
        private String link;
        private String content;
        private String showImageUrl;
        private long createTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getContentType() {
            return contentType;
        }

        public String getLink() {
            return link;
        }

        public String getContent() {
            return content;
        }

        public String getShowImageUrl() {
            return showImageUrl;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
