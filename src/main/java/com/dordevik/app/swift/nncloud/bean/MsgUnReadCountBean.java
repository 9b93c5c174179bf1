/*
 * Wraps a single unread count, which reads 0 until populated.
 */
package com.dordevik.app.swift.nncloud.bean;

public class MsgUnReadCountBean {
    private int count;

    public int getCount() {
        return count;
    }
}
