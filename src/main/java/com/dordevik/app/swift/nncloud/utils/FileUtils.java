/*
 * Copies one file's bytes to another in 8 KB chunks after creating the target's parent folders; an
 * IOException is only printed, so callers cannot detect a failed or partial copy.
 */
package com.dordevik.app.swift.nncloud.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 复制Glide缓存的图片文件
     */
    public static void copyGlide(File source, File target) {
        // Throws if the target has no parent path.
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
