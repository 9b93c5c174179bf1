/*
 * Holds one page of message records plus a separate total count. Each record has a type, content,
 * a question code and a long creation time.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class MsgNotificationItemBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String messageType;
        private String messageContent;
        /**
         * Only these item records carry a question code; the summary MsgNotificationBean has a
         * count in its place.
         */
        private String messageQuestionCode;
        private long messageCreateTime;

        public String getMessageType() {
            return messageType;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageQuestionCode() {
            return messageQuestionCode;
        }

        public long getMessageCreateTime() {
            return messageCreateTime;
        }
    }
}
