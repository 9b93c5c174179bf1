/*
 * Passes error and info messages unchanged to android.util.Log.
 */
package com.dordevik.app.swift.nncloud.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
