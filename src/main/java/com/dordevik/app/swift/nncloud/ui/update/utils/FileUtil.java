/*
 * Creates the directory and any missing parents; failure is not reported.
 */
package com.dordevik.app.swift.nncloud.ui.update.utils;

import java.io.File;

public final class FileUtil {

    /**
     * 创建目录(含上级目录)
     */
    public static void createDirDirectory(String path) {
        new File(path).mkdirs();
    }
}
