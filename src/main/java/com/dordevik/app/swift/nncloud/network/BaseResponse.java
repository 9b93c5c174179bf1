/*
 * Response envelope with a string code, a message and a payload of type T under page.
 */
package com.dordevik.app.swift.nncloud.network;

public class BaseResponse<T> {

    private String code;
    private String msg;
    private T page;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getPage() {
        return page;
    }
}
