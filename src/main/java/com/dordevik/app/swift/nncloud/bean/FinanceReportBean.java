/*
 * Holds finance report records with a total count; each record gives an id, report name,
 * enterprise name, year and status, with getters only.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class FinanceReportBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String financeId;
        private String financeName;
        private String enterpriseName;
        /**
         * financeYear is an int while financeId and financeStatus are Strings, so status checks
         * are text matches.
         */
        private int financeYear;
        private String financeStatus;

        public String getFinanceId() {
            return financeId;
        }

        public String getFinanceName() {
            return financeName;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public int getFinanceYear() {
            return financeYear;
        }

        public String getFinanceStatus() {
            return financeStatus;
        }
    }
}
