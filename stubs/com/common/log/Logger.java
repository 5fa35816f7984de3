// Stand-in for the app's tag logger under the name com.common.log.Logger (not served by Maven
// Central): the logger com.c.a.a_2, plus the one-argument forms and log(tag, msg) called here.
package com.common.log;

import com.c.a.a_2;

public class Logger extends a_2 {
    private static final String TAG = "Logger";

    /** Logs one message under the default tag, at debug level. */
    public static void ax(String msg) {
        d(TAG, msg);
    }

    /** Logs one message under the default tag, at info level. */
    public static void aw(String msg) {
        i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }
}
