// Stand-in for Umeng commonsdk (the served jars fail Java 17's verifier): SDK log, written to android.util.Log under the tag "MobclickAgent".
package com.umeng.commonsdk.statistics.common;

import android.util.Log;

public class MLog {

    private static final String TAG = "MobclickAgent";

    public static boolean DEBUG = false;

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
