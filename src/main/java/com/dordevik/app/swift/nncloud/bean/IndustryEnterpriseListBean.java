/*
 * Holds one page of enterprise id and name records plus a total count. The total is a separate
 * field, not derived from the records, so this class does not keep the two in step.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class IndustryEnterpriseListBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String enterpriseId;
        private String enterpriseName;

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }
    }
}
