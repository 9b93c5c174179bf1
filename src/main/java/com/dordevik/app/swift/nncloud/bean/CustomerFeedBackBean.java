/*
 * Holds feedback records together with a page count rather than a record total; each record
 * carries title, answer, an integer process value, id and creation time.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class CustomerFeedBackBean {
    private List<RecordsBean> records;
    private int pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    public static class RecordsBean {
        private String title;
        private String answer;
        /**
         * process is a plain int whose meanings are not defined in this class.
         */
        private int process;
        private int id;
        private long createTime;

        public String getTitle() {
            return title;
        }

        public String getAnswer() {
            return answer;
        }

        public int getProcess() {
            return process;
        }

        public int getId() {
            return id;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
