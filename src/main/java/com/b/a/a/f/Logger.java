/*
 * Writes messages to the Android log under the tag CNCLog at debug, info or error level, only if
 * UploadConfig.enabled was true when this class loaded.
 */
package com.b.a.a.f;

import android.util.Log;

import com.zallario.client.core.UploadConfig;

public final class Logger {
    private static boolean sIsEnabled = UploadConfig.enabled;

    public static void debug(String format) {
        if (sIsEnabled) {
            Log.d("CNCLog", format);
        }
    }

    public static void info(String format) {
        if (sIsEnabled) {
            Log.i("CNCLog", format);
        }
    }

    public static void error(String format) {
        if (sIsEnabled) {
            Log.e("CNCLog", format);
        }
    }
}
