// Stand-in for the obfuscated Umeng analytics core (the served jars fail Java 17's verifier), with the names
// EventDispatcher calls. Records handed to it are kept in memory; ad builds the report data from them, a(Object)
// drops one; nothing is ever sent, so the send and session steps have no work.
package com.umeng.session;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class n {

    /** Application context, set by the first aJ call with a context. */
    public static Context a;

    private static final n instance = new n();

    private final List<Object> records = new ArrayList<>();

    public static n aJ(Context context) {
        if (a == null && context != null) {
            a = context.getApplicationContext();
        }
        return instance;
    }

    public synchronized void aA(Object record) {
        records.add(record);
    }

    public synchronized void c(Object record, int type, boolean immediately) {
        records.add(record);
    }

    public static void a(Object record) {
        synchronized (instance) {
            instance.records.remove(record);
        }
    }

    public synchronized JSONObject ad(long time) {
        JSONObject report = new JSONObject();
        try {
            report.put("ts", time);
            report.put("records", new JSONArray(records));
        } catch (JSONException e) {
        }
        return report;
    }

    public void a(boolean sendNow) {
        // Nothing is sent by this stand-in.
    }

    public void a() {
        // Nothing is sent by this stand-in.
    }

    public void b(Context context) {
        // Nothing is sent by this stand-in.
    }

    public void d() {
        // Nothing is sent by this stand-in.
    }

    public static void aB(Object value) {
        // Nothing is sent by this stand-in.
    }

    public static void f() {
        // Nothing is sent by this stand-in.
    }

    public static void g() {
        // Nothing is sent by this stand-in.
    }
}
