/*
 * Accepts names made wholly of Chinese characters and ·, or wholly of Latin letters and spaces.
 */
package com.dordevik.app.swift.nncloud.utils;

public class Util {

    /**
     * 姓名：中文(可含·)或英文字母
     */
    public static boolean isName(String name) {
        return name.matches("[\\u4e00-\\u9fa5·]+|[a-zA-Z ]+");
    }
}
