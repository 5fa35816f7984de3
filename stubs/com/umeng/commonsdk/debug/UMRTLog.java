// Stand-in for Umeng commonsdk (the served jars fail Java 17's verifier): run-time log, written to android.util.Log.
package com.umeng.commonsdk.debug;

import android.util.Log;

public class UMRTLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
