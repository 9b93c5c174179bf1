package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class FeedBackBean {
    private List<RecordsBean> records;
    private int pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    public static class RecordsBean {
        private int questionId;
        private String questionTitle;
        private long questionCreateTime;
        private String questionProgress;
        private String questionType;

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public long getQuestionCreateTime() {
            return questionCreateTime;
        }

        public String getQuestionProgress() {
            return questionProgress;
        }

        public String getQuestionType() {
            return questionType;
        }
    }
}
