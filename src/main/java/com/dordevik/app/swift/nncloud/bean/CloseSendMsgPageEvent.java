/*
 * Event object carrying one flag, fixed in the constructor and read through isClose.
 */
package com.dordevik.app.swift.nncloud.bean;

public class CloseSendMsgPageEvent {
    private boolean close;

    public CloseSendMsgPageEvent(boolean close) {
        this.close = close;
    }

    public boolean isClose() {
        return close;
    }
}
