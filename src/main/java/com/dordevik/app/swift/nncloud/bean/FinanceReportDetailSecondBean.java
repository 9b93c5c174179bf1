/*
 * Holds finance report line items with a total count. Each record gives a line name, new-year and
 * old-year values, two accumulate values, a cumulative increase, two estimate fields and a
 * company, all as Strings with no setters.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class FinanceReportDetailSecondBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String financeDetailsName;
        private String newYear;
        private String oldYear;
        /**
         * Accumulate1 and Accumulate2 differ only by their numeric suffix; this class does not say
         * which year each belongs to.
         */
        private String financeDetailsAccumulate1;
        private String financeDetailsAccumulate2;
        private String financeDetailsCumulativeIncrease;
        /**
         * financeDetailsEstimate and estimate are two separate fields, and nothing here derives
         * one from the other.
         */
        private String financeDetailsEstimate;
        private String estimate;
        private String financeDetailsCompany;

        public String getFinanceDetailsName() {
            return financeDetailsName;
        }

        public String getNewYear() {
            return newYear;
        }

        public String getOldYear() {
            return oldYear;
        }

        public String getFinanceDetailsAccumulate1() {
            return financeDetailsAccumulate1;
        }

        public String getFinanceDetailsAccumulate2() {
            return financeDetailsAccumulate2;
        }

        public String getFinanceDetailsCumulativeIncrease() {
            return financeDetailsCumulativeIncrease;
        }

        public String getFinanceDetailsEstimate() {
            return financeDetailsEstimate;
        }

        public String getEstimate() {
            return estimate;
        }

        public String getFinanceDetailsCompany() {
            return financeDetailsCompany;
        }
    }
}
