/*
 * Declares the callbacks for an apk download: start, progress in bytes against the total, the
 * finished file, or the failure.
 */
package com.dordevik.app.swift.nncloud.ui.update.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void error(Exception e);
}
