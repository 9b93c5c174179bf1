/*
 * One notification summary: type, content, a long creation time and an int count, all read-only
 * with null or zero defaults.
 */
package com.dordevik.app.swift.nncloud.bean;

public class MsgNotificationBean {
    private String messageType;
    private String messageContent;
    private long messageCreateTime;
    private int count;

    public String getMessageType() {
        return messageType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public long getMessageCreateTime() {
        return messageCreateTime;
    }

    public int getCount() {
        return count;
    }
}
