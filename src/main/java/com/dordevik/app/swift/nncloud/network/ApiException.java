/*
 * Unchecked exception whose message is msg, read back through getMessage.
 */
package com.dordevik.app.swift.nncloud.network;

public class ApiException extends RuntimeException {

    public ApiException(int code, String msg) {
        super(msg);
    }
}
