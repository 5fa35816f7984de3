// Stand-in for the obfuscated Umeng event-parameter helper (the served jars fail Java 17's verifier), with the names
// EventDispatcher calls: x turns the event's map into JSON; bCH holds per-event "first time" flags, a loads them
// from and xF saves them to the analytics preferences ("st_fl").
package com.umeng.session;

import android.content.Context;

import com.umeng.commonsdk.statistics.internal.PreferenceWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class v {

    public static Context g;

    private static final v instance = new v();

    public JSONObject bCH;

    public static v aK(Context context) {
        if (g == null && context != null) {
            g = context.getApplicationContext();
        }
        return instance;
    }

    public static JSONObject x(Map<String, Object> params) {
        return new JSONObject(params);
    }

    public void a() {
        String flags = PreferenceWrapper.getDefault(g).getString("st_fl", null);
        if (flags == null) {
            bCH = null;
            return;
        }
        try {
            bCH = new JSONObject(flags);
        } catch (JSONException e) {
            bCH = null;
        }
    }

    public void xF() {
        PreferenceWrapper.getDefault(g).edit().putString("st_fl", bCH.toString()).commit();
    }
}
