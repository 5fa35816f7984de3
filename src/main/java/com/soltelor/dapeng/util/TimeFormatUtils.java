package com.soltelor.dapeng.util;

import com.soltelor.dapeng.http.oss.DateUtils;

import java.util.Locale;

/**
 * 时间格式化.
 */
public class TimeFormatUtils {

    /** 毫秒时间戳 -> "yyyy.MM.dd HH:mm" (与 DateUtils.friendlyTime 的解析格式一致). */
    public static String formatDateTime(long time) {
        return DateUtils.getStringFromLong(time, "yyyy.MM.dd HH:mm");
    }

    /** 字符串形式的毫秒时间戳. */
    public static String formatDateTime(String time) {
        return formatDateTime(Long.parseLong(time));
    }

    /** 当天日期 "yyyy-MM-dd", 用作上传目录. */
    public static String getCurrentDate() {
        return DateUtils.getlocalSysDate();
    }

    /** 毫秒时长 -> "mm:ss". */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** 计时器文字 "mm:ss" -> 秒数. */
    public static int toSeconds(String duration) {
        String[] parts = duration.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
