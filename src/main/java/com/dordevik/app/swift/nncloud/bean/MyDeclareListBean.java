/*
 * Holds one page of declaration summaries plus a separate total count. Each record has an int id,
 * a name, investment, address, industry, department and status, and two long times.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class MyDeclareListBean {
    private List<RecordsBean> records;
    /**
     * The total is stored rather than computed from records, so it can differ from records.size().
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        /**
         * The id defaults to 0 when unset. MyDeclareDetailsBean.DetailBean has no id field, so
         * among these beans the id appears only in the list record.
         */
        private int declarationId;
        private String declarationName;
        private String declarationInvestment;
        private String declarationAddress;
        private String declarationIndustry;
        private String declarationDept;
        /**
         * The status is free text, so any branching on it has to compare strings.
         */
        private String declarationStatus;
        private long declarationStartTime;
        private long declarationTime;

        public int getDeclarationId() {
            return declarationId;
        }

        public String getDeclarationName() {
            return declarationName;
        }

        public String getDeclarationInvestment() {
            return declarationInvestment;
        }

        public String getDeclarationAddress() {
            return declarationAddress;
        }

        public String getDeclarationIndustry() {
            return declarationIndustry;
        }

        public String getDeclarationDept() {
            return declarationDept;
        }

        public String getDeclarationStatus() {
            return declarationStatus;
        }

        public long getDeclarationStartTime() {
            return declarationStartTime;
        }

        public long getDeclarationTime() {
            return declarationTime;
        }
    }
}
