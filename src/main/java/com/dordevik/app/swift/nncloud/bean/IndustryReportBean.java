/*
 * Holds one page of industry report records plus a separate total count. Each record gives a
 * report id, industry name, enterprise name, year and status.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class IndustryReportBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String industryId;
        private String industryName;
        private String enterpriseName;
        /**
         * The year is an int while the status is a string, so an absent year reads as 0 rather
         * than null.
         */
        private int industryYear;
        private String industryStatus;

        public String getIndustryId() {
            return industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public int getIndustryYear() {
            return industryYear;
        }

        public String getIndustryStatus() {
            return industryStatus;
        }
    }
}
