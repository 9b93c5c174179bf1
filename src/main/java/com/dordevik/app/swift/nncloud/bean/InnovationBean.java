/*
 * Holds a list of innovation records, each with an id, title, category, content, a long creation
 * date and an int content file flag. Unlike the paged list beans, it has no total field.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class InnovationBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String title;
        private String categoryName;
        private String content;
        private long createDate;
        /**
         * This class does not define what the flag means; an absent value reads as 0.
         */
        private int contentFileFlag;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getContent() {
            return content;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getContentFileFlag() {
            return contentFileFlag;
        }
    }
}
