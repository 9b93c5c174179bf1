/*
 * Holds government online service records with a total count; each record gives a name, phone and
 * website, read-only.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class GovernmentOnlineBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String governmentOnlineName;
        /**
         * Phone and website are plain Strings and are not checked or formatted here.
         */
        private String governmentOnlinePhone;
        private String governmentOnlineWebsite;

        public String getGovernmentOnlineName() {
            return governmentOnlineName;
        }

        public String getGovernmentOnlinePhone() {
            return governmentOnlinePhone;
        }

        public String getGovernmentOnlineWebsite() {
            return governmentOnlineWebsite;
        }
    }
}
