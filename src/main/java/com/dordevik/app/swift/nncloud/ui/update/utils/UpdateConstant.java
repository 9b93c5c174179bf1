/*
 * Holds fixed values for the app-update code: a timeout, the APK file suffix, a progress key, the
 * notification channel id and name, a thread name and a request code.
 */
package com.dordevik.app.swift.nncloud.ui.update.utils;

public final class UpdateConstant {

    /**网络请求超时时间*/
    public static final int HTTP_TIME_OUT = 5000;
    /** apk后缀 */
    public static final String APK_SUFFIX = ".apk";
    /**下载进度key*/
    public static final String PROGRESS = "progress";
    /**默认下载通道ID*/
    public static final String DEFAULT_CHANNEL_ID = "appUpdate";
    /**默认下载通道名称*/
    public static final String DEFAULT_CHANNEL_NAME = "版本更新";
    /**线程名*/
    public static final String THREAD_NAME = "app update thread";
    public static final int PERMISSION_REQUEST_CODE = 1997;

}
