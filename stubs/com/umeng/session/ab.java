// Stand-in for an obfuscated Umeng device-id store (the served jars fail Java 17's verifier), with the names
// StatConfig calls: aL takes the context, c gives the umid (a UUID made on the device and kept in the analytics
// preferences), a and d store and read the report type.
package com.umeng.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.commonsdk.statistics.internal.PreferenceWrapper;

import java.util.UUID;

public class ab {

    private static Context context;

    public static void aL(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
        }
    }

    public static String c() {
        SharedPreferences preferences = PreferenceWrapper.getDefault(context);
        String umid = preferences.getString("umid", null);
        if (umid == null) {
            umid = UUID.randomUUID().toString();
            preferences.edit().putString("umid", umid).commit();
        }
        return umid;
    }

    public static void a(int reportType) {
        PreferenceWrapper.getDefault(context).edit().putInt("report_type", reportType).commit();
    }

    public static int d() {
        return PreferenceWrapper.getDefault(context).getInt("report_type", 0);
    }
}
