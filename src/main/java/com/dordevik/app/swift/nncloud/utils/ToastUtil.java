/*
 * Shows a short toast through the application context; call it from a thread with a Looper.
 */
package com.dordevik.app.swift.nncloud.utils;

import android.widget.Toast;

import com.dordevik.app.swift.nncloud.NNCloudApplication;

public class ToastUtil {

    public static void setToast(String msg) {
        Toast.makeText(NNCloudApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
