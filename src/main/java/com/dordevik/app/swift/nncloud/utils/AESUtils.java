/*
 * Encrypts a string's UTF-8 bytes with AES in ECB mode with PKCS5 padding under a fixed key, and
 * returns Base64 text without line breaks.
 */
package com.dordevik.app.swift.nncloud.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String KEY = "NNCloudAESKey@16";

    /**
     * AES/ECB/PKCS5Padding加密，Base64输出
     */
    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"));
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null input, surfaces as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
