/*
 * Reports whether WRITE_EXTERNAL_STORAGE is currently granted; it only checks and never asks the
 * user.
 */
package com.dordevik.app.swift.nncloud.ui.update.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public final class PermissionUtil {

    /**
     * 是否有存储权限
     */
    public static boolean checkStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
