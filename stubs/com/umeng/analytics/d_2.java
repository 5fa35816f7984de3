// Stand-in for Umeng analytics' event and sign-in calls (obfuscated name as the app calls it; the served jars fail
// Java 17's verifier): b = onEvent(Context, id, map), K = onProfileSignIn(provider, uid). Events and the signed-in
// profile are kept in memory and sent nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 {

    /** Recorded events: { event id, copy of the values, time }. */
    static final List<Object[]> events = new ArrayList<>();

    /** Signed-in profile: provider and uid, null when nobody signed in. */
    static String provider;
    static String uid;

    public static synchronized void b(Context context, String eventId, Map<String, String> values) {
        events.add(new Object[] { eventId, new HashMap<>(values), System.currentTimeMillis() });
    }

    public static synchronized void K(String provider, String uid) {
        d_2.provider = provider;
        d_2.uid = uid;
    }
}
