/*
 * Read-only page of title evaluation records plus a total; each record holds an int id, a title
 * and a long creation time.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class TitleAppraisalBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private int titleEvaluationId;
        private String titleEvaluationTitle;
        /**
         * Kept as the raw long that was received; this class does no date conversion.
         */
        private long titleEvaluationCreateTime;

        public int getTitleEvaluationId() {
            return titleEvaluationId;
        }

        public String getTitleEvaluationTitle() {
            return titleEvaluationTitle;
        }

        public long getTitleEvaluationCreateTime() {
            return titleEvaluationCreateTime;
        }
    }
}
