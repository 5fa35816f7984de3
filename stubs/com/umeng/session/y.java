// Stand-in for the obfuscated Umeng session helper (the served jars fail Java 17's verifier), with the names
// EventDispatcher calls. Sessions live in the analytics preferences: "session_id", "a_start_time", "a_end_time".
// a(prefs, time) says whether a new session is due (none yet, or paused longer than StatConfig.sessionTimeout);
// a(ctx, prefs, time) and f start one, e ends the current one, b records a pause time (a Long), c reads the id.
package com.umeng.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.analytics.StatConfig;
import com.umeng.commonsdk.statistics.internal.PreferenceWrapper;

import java.util.UUID;

public class y {

    public static Context g;

    /** Id of the current session. */
    public static String f_3;

    private static final y instance = new y();

    public static y xH() {
        return instance;
    }

    public static String c() {
        return f_3;
    }

    public static String c(Context context) {
        return PreferenceWrapper.getDefault(context).getString("session_id", null);
    }

    public static boolean a(SharedPreferences preferences, long time) {
        long endTime = preferences.getLong("a_end_time", 0L);
        return preferences.getString("session_id", null) == null
                || (endTime > 0 && time - endTime > StatConfig.sessionTimeout);
    }

    public static String a(Context context, SharedPreferences preferences, long time) {
        String sessionId = UUID.randomUUID().toString();
        preferences.edit()
                .putString("session_id", sessionId)
                .putLong("a_start_time", time)
                .putLong("a_end_time", 0L)
                .commit();
        return sessionId;
    }

    /**
     * Ends the current session at time; true when there was one.
     */
    public static boolean e(Context context, long time) {
        SharedPreferences preferences = PreferenceWrapper.getDefault(context);
        if (preferences.getString("session_id", null) == null) {
            return false;
        }
        preferences.edit().putLong("a_end_time", time).commit();
        return true;
    }

    public static void f(Context context, long time) {
        f_3 = a(context, PreferenceWrapper.getDefault(context), time);
    }

    public static void b(Context context, Object time) {
        PreferenceWrapper.getDefault(context).edit().putLong("a_end_time", (Long) time).commit();
    }

    public static void d(Context context) {
        // Nothing is sent by this stand-in.
    }
}
