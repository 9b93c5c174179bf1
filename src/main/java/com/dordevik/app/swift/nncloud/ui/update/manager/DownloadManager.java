/*
 * Downloads an apk over HTTP on a new background thread and reports start, progress, completion or
 * error on the main thread. Callers get the shared instance, set the URL, file name and folder
 * through the chained setters, then call download. The listener is the most recent Context passed
 * to getInstance that implements OnDownloadListener. Every callback goes through post, which drops
 * it when no listener is set.
 */
package com.dordevik.app.swift.nncloud.ui.update.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dordevik.app.swift.nncloud.ui.update.listener.OnDownloadListener;
import com.dordevik.app.swift.nncloud.ui.update.utils.UpdateConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本apk，进度回调给实现了OnDownloadListener的Context(主线程)
 */
public class DownloadManager {

    /**
     * One instance per process, created on the first getInstance call.
     */
    private static DownloadManager manager;
    /**
     * Replaced on each getInstance call whose context implements the listener; any other context
     * leaves the previous listener in place.
     */
    private OnDownloadListener listener;
    private String apkName;
    private String apkUrl;
    private String downloadPath;
    /**
     * Bound to the main looper, so every posted callback runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        if (context instanceof OnDownloadListener) {
            manager.listener = (OnDownloadListener) context;
        }
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    /**
     * 不发通知，图标不用
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        // Accepts an icon only to keep the chain going; nothing is stored.
        return this;
    }

    /**
     * 在后台线程下载apk到 downloadPath/apkName，每次都重新下载
     */
    public void download(boolean continueDownload, boolean forceRedownload) {
        // The URL and target file are captured before the thread starts, so setter calls made
        // afterwards do not affect this download.
        final String url = apkUrl;
        final File apk = new File(downloadPath, apkName);
        // Neither argument is read. Each call starts a new thread and writes the whole file again,
        // overwriting any existing one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.start();
                    }
                });
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(UpdateConstant.HTTP_TIME_OUT);
                    connection.setReadTimeout(UpdateConstant.HTTP_TIME_OUT);
                    // Any status other than 200 becomes an IOException and is reported through
                    // error.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("下载失败: HTTP " + connection.getResponseCode());
                    }
                    // Equals -1 when the server sends no usable length, and then the percentage
                    // stays 0.
                    final int max = connection.getContentLength();
                    int progress = 0;
                    int lastPercent = -1;
                    // try-with-resources closes both streams even when reading or writing throws,
                    // and the exception then reaches the catch below.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            progress += len;
                            // progress is widened to long before multiplying, so 30,000,000 of
                            // 60,000,000 bytes gives 50 instead of overflowing int.
                            int percent = max > 0 ? (int) (progress * 100L / max) : 0;
                            // Posts one update per percentage step, at most 101 for a known
                            // length, instead of one per 8 KB buffer. With an unknown length, only
                            // the first read posts.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                // A final copy of the count is needed because the posted Runnable
                                // runs later on the main thread while progress keeps changing.
                                final int current = progress;
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.downloading(max, current);
                                    }
                                });
                            }
                        }
                    }
                    // Posted after the streams are closed, so the file is complete when done runs.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.done(apk);
                        }
                    });
                } catch (final Exception e) {
                    // Any exception, including the HTTP status one, is delivered on the main
                    // thread, and a partly written file is left on disk.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.error(e);
                        }
                    });
                }
            }
        }, UpdateConstant.THREAD_NAME).start();
    }

    /**
     * 在主线程回调
     */
    private void post(final Runnable runnable) {
        // Listener calls run on the main looper in posting order. The null check happens when each
        // Runnable runs, not when it is posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    runnable.run();
                }
            }
        });
    }
}
