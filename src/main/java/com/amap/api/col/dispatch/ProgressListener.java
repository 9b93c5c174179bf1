package com.amap.api.col.dispatch;

/**
 * Receives progress as a bare int; nothing here fixes its range or scale.
 */
public interface ProgressListener {

    /**
     * Reports the current progress.
     */
    void onProgress(int progress);
}
