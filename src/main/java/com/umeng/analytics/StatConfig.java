/*
 * Keeps process-wide analytics settings in static fields and reads the umid and report type
 * through ab on first use, caching them for later calls.
 */
package com.umeng.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.session.ab;
import com.umeng.commonsdk.utils.UMUtils;

public final class StatConfig {
    public static String reportUrl = "";

    public static final String[] sdkVersions = new String[] {
            "1.5.3", "1.5.3+000"
    };

    /**
     * 默认为YES
     */
    public static boolean sendOnStart = true;

    /**
     * 默认为YES
     */
    public static boolean sendOnExit = true;

    /**
     * 默认为30000ms
     */
    public static long sessionTimeout = 30 * 1000;

    public static boolean debugMode = false;

    static double[] doubleBuffer = null;

    
    public static String userId;
    public static String deviceId;
    
    public static String channel = "";
    
    private static String appKeyCache;
    private static String cachedAppName;

    private static String cachedUmid;
    private static int cachedReportType;

    /**
     * 返回APPKEY
     * @param context a application context
     * @return the appkey string
     */
    public static String getAppkey(Context context) {
        return UMUtils.getAppkey(context);
    }

    /**
     * Returns the array itself, which stays null until something assigns doubleBuffer.
     */
    public static double[] getDoubleBuffer() {
        return doubleBuffer;
    }
    
    public static String getUmid(Context context) {
        // Only a non-empty umid is cached, so an empty result is fetched again on each call.
        if(TextUtils.isEmpty(cachedUmid)) {
            ab.aL(context);
            cachedUmid = ab.c();
        }
        return cachedUmid;
    }

    static void setReportType(Context context, int reportType) {
        // The cache is updated before ab is called, so getReportType returns the new value without
        // reading ab again.
        cachedReportType = reportType;
        ab.aL(context);
        ab.a(cachedReportType);
    }
    
    public static int getReportType(Context context) {
        // Zero means not yet loaded, so a stored report type of 0 is read from ab on every call.
        if (cachedReportType == 0) {
            ab.aL(context);
            cachedReportType = ab.d();
        }
        return cachedReportType;
    }

}
