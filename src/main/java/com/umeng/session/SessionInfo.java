/*
 * Builds JSON for a fixed one-minute session from the current time and SessionIdManager's session
 * id, and reads the defcon level from the imprint. buildSession returns one object with id, start,
 * end and duration. buildSessionArray returns a begin marker and an end marker, and each carries
 * the global properties when there are any.
 */
package com.umeng.session;

import android.content.Context;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.umeng.commonsdk.framework.UMEnvelopeBuild;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfo {
    SessionInfo(byte ignored) {
        this();
    }

    private SessionInfo() {
        durationMillis = (long)60000L;
    }

    public static int getDefconLevel(Context paramContext)
    {
    	// Integer.valueOf throws NumberFormatException if the stored value is not a decimal
    	// integer; the default "0" gives level 0.
    	return Integer.valueOf(UMEnvelopeBuild.imprintProperty(paramContext, "defcon", "0")).intValue();
    }

    public static JSONObject buildSession() {
        JSONObject localJSONObject = new JSONObject();
        long l = System.currentTimeMillis();
        // Every Throwable is swallowed, so a failure part-way returns an object holding only the
        // keys already put.
        try {
            SessionIdManager.getInstance();
            localJSONObject.put("id", SessionIdManager.getSessionId(SessionIdManager.context));
            localJSONObject.put("start_time", l);
            // For example, a start of 1000 gives end_time 61000, the same fixed 60000 ms as
            // duration.
            localJSONObject.put("end_time", l + 60000L);
            localJSONObject.put("duration", 60000L);
        } catch (Throwable localThrowable) {
        }
        return localJSONObject;
    }

    static JSONArray buildSessionArray() {
        JSONArray localJSONArray = new JSONArray();
        try {
            long l = System.currentTimeMillis();
            JSONObject localJSONObject1 = new JSONObject();
            JSONObject localJSONObject2 = com.umeng.analytics.PropertyManager.getInstance().getProperties();
            // Properties go on both markers only when non-empty, and both markers share the same
            // object instance.
            if (localJSONObject2.length() > 0) {
                localJSONObject1.put("_$!sp", localJSONObject2);
            }
            SessionIdManager.getInstance();
            localJSONObject1.put("_$!s_b", SessionIdManager.getSessionId(SessionIdManager.context));
            localJSONObject1.put("_$!ts_b", l);

            JSONObject localJSONObject3 = new JSONObject();
            SessionIdManager.getInstance();
            localJSONObject3.put("_$!s_e" ,SessionIdManager.getSessionId(SessionIdManager.context));
            localJSONObject3.put("_$!ts_e" ,l + 60000L);
            if (localJSONObject2.length() > 0) {
                localJSONObject3.put("_$!sp", localJSONObject2);
            }
            localJSONArray.put(localJSONObject1).put(localJSONObject3);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return localJSONArray;
    }
    private final long durationMillis;
}
