/*
 * Reads and writes the private preferences file nncloud_sp; put and get use the application
 * context, storing Integers as ints and every other value as a string.
 */
package com.dordevik.app.swift.nncloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordevik.app.swift.nncloud.NNCloudApplication;

public class SpUtils {

    private static final String FILE_NAME = "nncloud_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按值的类型存储
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp(NNCloudApplication.getContext()).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // A null value goes to putString, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据，按默认值的类型读取
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = getSp(NNCloudApplication.getContext());
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        // The default's type must match what was stored: an int key read with a String default, or
        // a non-String default such as a Boolean, throws ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getSp(context).getString(key, defaultValue);
    }

    public static void setObject(String key, Object value) {
        // String.valueOf turns null into the text "null" instead of removing the key.
        put(key, String.valueOf(value));
    }
}
