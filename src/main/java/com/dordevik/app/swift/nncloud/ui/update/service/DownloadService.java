/*
 * Restarts the APK download using DownloadManager's settings each time the service is started,
 * then asks to stop; binding is not supported.
 */
package com.dordevik.app.swift.nncloud.ui.update.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dordevik.app.swift.nncloud.ui.update.manager.DownloadManager;

/**
 * 按DownloadManager中的设置重新下载apk
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadManager.getInstance(this).download(true, true);
        // Passing startId stops the service only if no newer start has arrived.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
