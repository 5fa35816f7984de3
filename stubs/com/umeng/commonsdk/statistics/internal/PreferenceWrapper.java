// Stand-in for Umeng commonsdk (the served jars fail Java 17's verifier): the analytics' own SharedPreferences file.
package com.umeng.commonsdk.statistics.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceWrapper {

    private static final String NAME = "umeng_general_config";

    public static SharedPreferences getDefault(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
