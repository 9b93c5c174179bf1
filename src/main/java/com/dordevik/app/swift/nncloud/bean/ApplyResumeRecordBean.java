/*
 * Holds resume application records with a total count; each record gives the posting title,
 * company, price, creation time and posting id, with getters only.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class ApplyResumeRecordBean {
    private List<ResumeRecord> records;
    private int total;

    public List<ResumeRecord> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class ResumeRecord {
        private String empInfoTitle;
        private String empInfoCompany;
        /**
         * The price is kept as a String while createTime is a long, so no numeric parsing happens
         * here.
         */
        private String empInfoPrice;
        private long createTime;
        private int empInfoId;

        public String getEmpInfoTitle() {
            return empInfoTitle;
        }

        public String getEmpInfoCompany() {
            return empInfoCompany;
        }

        public String getEmpInfoPrice() {
            return empInfoPrice;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getEmpInfoId() {
            return empInfoId;
        }
    }
}
