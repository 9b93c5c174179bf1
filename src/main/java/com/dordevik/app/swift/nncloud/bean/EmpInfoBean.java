/*
 * Holds job posting records with a total count; each record gives title, area, company, update
 * time, price and id, with getters only, filled through reflection such as JSON parsing.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class EmpInfoBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String empInfoTitle;
        private String empInfoArea;
        private String empInfoCompany;
        private long empInfoUpdateTime;
        /**
         * The field and getter are spelled empinfoPrice, with a lowercase i, unlike the other
         * empInfo names, so callers must use getEmpinfoPrice.
         */
        private String empinfoPrice;
        private int empInfoId;

        public String getEmpInfoTitle() {
            return empInfoTitle;
        }

        public String getEmpInfoArea() {
            return empInfoArea;
        }

        public String getEmpInfoCompany() {
            return empInfoCompany;
        }

        public long getEmpInfoUpdateTime() {
            return empInfoUpdateTime;
        }

        public String getEmpinfoPrice() {
            return empinfoPrice;
        }

        public int getEmpInfoId() {
            return empInfoId;
        }
    }
}
