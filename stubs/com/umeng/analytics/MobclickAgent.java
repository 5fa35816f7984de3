// Stand-in for Umeng analytics MobclickAgent (the served jars fail Java 17's verifier): keeps page and activity
// timings in memory (name, start time, duration in ms) and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** Start times of the pages and activities that are open now, by name. */
    static final Map<String, Long> started = new HashMap<>();

    /** Finished timings: { name, start time, duration }. */
    static final List<Object[]> timings = new ArrayList<>();

    public static void onPageStart(String page) {
        start(page);
    }

    public static void onPageEnd(String page) {
        end(page);
    }

    public static void onResume(Context context) {
        start(context.getClass().getName());
    }

    public static void onPause(Context context) {
        end(context.getClass().getName());
    }

    private static synchronized void start(String name) {
        started.put(name, System.currentTimeMillis());
    }

    private static synchronized void end(String name) {
        Long startTime = started.remove(name);
        if (startTime != null) {
            timings.add(new Object[] { name, startTime, System.currentTimeMillis() - startTime });
        }
    }
}
