/*
 * Holds common-question records with a total count; each record has only a title and an integer
 * id, with no content, and no setters.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class CommonProblemBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String questionCommonTitle;
        private int questionCommonId;

        public String getQuestionCommonTitle() {
            return questionCommonTitle;
        }

        public int getQuestionCommonId() {
            return questionCommonId;
        }
    }
}
