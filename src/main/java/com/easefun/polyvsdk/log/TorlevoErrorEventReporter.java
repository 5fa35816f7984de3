package com.easefun.polyvsdk.log;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * 播放错误事件上报
 */
class TorlevoErrorEventReporter {
    private static final String TAG = "TorlevoErrorEvent";

    /**
     * Writes the events with their vid and playId to the error log and uploads them as one log
     * text. A null or empty list reports nothing.
     */
    static void report(String vid, String playId, List<String> events) {
        if (events == null || events.isEmpty()) {
            return;
        }
        String text = "vid=" + vid + " playId=" + playId + TorlevoLogFile.SEPARATOR_CODE
                + TextUtils.join(TorlevoLogFile.SEPARATOR_CODE, events);
        Log.e(TAG, text);
        TorlevoLogFile.eLogStore.sendLog(text, false);
    }
}
