/*
 * Holds a list of banner records, each with an int type, an H5 address, a name, content text and
 * an image address, all read-only.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class BannerBean {
    /**
     * Unlike the paged beans there is no total field here, so only the record list comes through.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int type;
        private String bannersH5;
        private String bannersName;
        private String content;
        private String bannersImageUrl;

        public int getType() {
            return type;
        }

        public String getBannersH5() {
            return bannersH5;
        }

        public String getBannersName() {
            return bannersName;
        }

        public String getContent() {
            return content;
        }

        public String getBannersImageUrl() {
            return bannersImageUrl;
        }
    }
}
