// Stand-in for an obfuscated Umeng analytics internal (the served jars fail Java 17's verifier), with the names
// EventDispatcher calls: the signed-in profile kept in the analytics preferences. aF reads { provider, uid }
// (null when none), a stores them, b removes them.
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.commonsdk.statistics.internal.PreferenceWrapper;

public class h {

    public static String[] aF(Context context) {
        SharedPreferences preferences = PreferenceWrapper.getDefault(context);
        String provider = preferences.getString("provider", null);
        String uid = preferences.getString("uid", null);
        if (provider == null && uid == null) {
            return null;
        }
        return new String[] { provider, uid };
    }

    public static void a(Context context, String provider, String uid) {
        PreferenceWrapper.getDefault(context).edit().putString("provider", provider).putString("uid", uid).commit();
    }

    public static void b(Context context) {
        PreferenceWrapper.getDefault(context).edit().remove("provider").remove("uid").commit();
    }
}
