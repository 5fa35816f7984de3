// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): quality-of-service reports. The vendor's report server is not available, so a report is written to the Android log.
package com.easefun.polyvsdk;

import android.util.Log;

public class PolyvQOSAnalytics {
    private static final String TAG = "PolyvQOSAnalytics";

    /** Extra parameters appended to every report; the app sets none. */
    public static String getQOSAnalyticsParam() {
        return "";
    }

    public static void error(String sessionId, String vid, String errorType, String param1, String param2,
                             String param3, String param4, String qosParam) {
        Log.e(TAG, "error session=" + sessionId + " vid=" + vid + " type=" + errorType + " " + param1 + " " + param2
                + " " + param3 + " " + param4 + " " + qosParam);
    }
}
