/*
 * Holds a page of enterprise score records, each an enterprise name with an int score, plus a
 * separate total count.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class IntegralBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String integralEnterpriseName;
        /**
         * Defaults to 0 when unset, which cannot be told apart from a real score of zero.
         */
        private int integralSorce;

        public String getIntegralEnterpriseName() {
            return integralEnterpriseName;
        }

        public int getIntegralSorce() {
            return integralSorce;
        }
    }
}
