/*
 * Formats the current date, and turns millisecond timestamps or yyyy-MM-dd strings into a chosen
 * pattern in the default locale and time zone; timeSimpleToDate hands empty and all-digit input to
 * timeStampToDate.
 */
package com.dordevik.app.swift.nncloud.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 当前月份 1-12
     */
    public static int getMonth() {
        // Calendar months run from 0 to 11, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static String getTodayDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * 毫秒时间戳转指定格式的日期
     */
    public static String timeStampToDate(String timeStamp, String pattern) {
        if (TextUtils.isEmpty(timeStamp) || !TextUtils.isDigitsOnly(timeStamp)) {
            return "";
        }
        // A digit string beyond the long range, such as twenty nines, makes parseLong throw.
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(timeStamp)));
    }

    public static String timeStampToStr(long timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeStamp));
    }

    /**
     * 日期字符串(yyyy-MM-dd...)或时间戳转指定格式
     */
    public static String timeSimpleToDate(String time, String pattern) {
        if (TextUtils.isEmpty(time) || TextUtils.isDigitsOnly(time)) {
            return timeStampToDate(time, pattern);
        }
        try {
            // parse reads only the leading date, so "2020-05-06 12:30" with "MM/dd" gives "05/06";
            // text that does not start with a date is returned unchanged.
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat("yyyy-MM-dd").parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
