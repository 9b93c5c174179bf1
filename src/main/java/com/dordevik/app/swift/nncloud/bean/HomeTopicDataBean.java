/*
 * Holds a read-only list of topic records, each with a title, subtitle, image URL, content type,
 * link, body and creation time. There are no setters, so each field keeps its default (null, or 0
 * for the time) until something outside the class populates it.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class HomeTopicDataBean {
    private List<TopicRecords> records;

    public List<TopicRecords> getRecords() {
        return records;
    }

    public static class TopicRecords {
        private String title;
        private String subtitle;
        private String showImageUrl;
        private String contentType;
        private String link;
        private String content;
        /**
         * The creation time is held as a raw long rather than a formatted string, and this class
         * fixes neither its unit nor its epoch.
         */
        private long createTime;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getShowImageUrl() {
            return showImageUrl;
        }

        public String getContentType() {
            return contentType;
        }

        public String getLink() {
            return link;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
