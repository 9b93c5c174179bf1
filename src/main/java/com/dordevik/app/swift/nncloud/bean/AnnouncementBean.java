/*
 * Holds announcement records with a total count; each record carries only its message text, filled
 * through reflection since there are no setters.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class AnnouncementBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String messageContent;

        public String getMessageContent() {
            return messageContent;
        }
    }
}
