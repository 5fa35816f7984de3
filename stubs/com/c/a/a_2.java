// Stand-in for the app's tag logger (obfuscated as com.c.a.a_2; not served by Maven Central): writes
// to android.util.Log under the given tag, the messages joined by spaces. The seven *.Logger classes
// are this same logger under other names and extend it.
package com.c.a;

import android.util.Log;

public class a_2 {

    public static void v(String tag, Object... msgs) {
        Log.v(tag, join(msgs));
    }

    public static void d(String tag, Object... msgs) {
        Log.d(tag, join(msgs));
    }

    public static void i(String tag, Object... msgs) {
        Log.i(tag, join(msgs));
    }

    public static void w(String tag, Object... msgs) {
        Log.w(tag, join(msgs));
    }

    public static void e(String tag, Object... msgs) {
        Log.e(tag, join(msgs));
    }

    /** json: logs a JSON text. */
    public static void r(String tag, String json) {
        Log.d(tag, json);
    }

    private static String join(Object[] msgs) {
        StringBuilder text = new StringBuilder();
        for (Object msg : msgs) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(msg);
        }
        return text.toString();
    }
}
