package com.easefun.polyvsdk.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * 错误日志：没有已知的上传地址，只写到日志中
 */
public class TorlevoELogStore {
    private static final String TAG = "TorlevoELogStore";

    /**
     * Writes the log text to the logger; nothing is sent. Empty text writes nothing. retry is
     * kept for the callers and has no use without an upload.
     */
    public void sendLog(String content, boolean retry) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Log.e(TAG, content);
    }
}
