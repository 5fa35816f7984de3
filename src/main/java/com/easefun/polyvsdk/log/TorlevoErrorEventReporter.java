package com.easefun.polyvsdk.log;

import android.text.TextUtils;

import java.util.List;

/**
 * 播放错误事件上报
 */
class TorlevoErrorEventReporter {
    /**
     * Hands the events with their vid and playId to the error log store as one log text (the store
     * writes it to the logger). A null or empty list reports nothing.
     */
    static void report(String vid, String playId, List<String> events) {
        if (events == null || events.isEmpty()) {
            return;
        }
        String text = "vid=" + vid + " playId=" + playId + TorlevoLogFile.SEPARATOR_CODE
                + TextUtils.join(TorlevoLogFile.SEPARATOR_CODE, events);
        TorlevoLogFile.eLogStore.sendLog(text, false);
    }
}
