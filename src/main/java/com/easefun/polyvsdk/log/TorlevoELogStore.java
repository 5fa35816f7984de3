package com.easefun.polyvsdk.log;

import android.text.TextUtils;
import android.util.Log;

import com.easefun.polyvsdk.PolyvSDKUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 上传错误日志到服务器
 */
public class TorlevoELogStore {
    private static final String TAG = "TorlevoELogStore";
    private static final String ELOG_URL = "http://elog.video-cdn.example/v1/log";

    /**
     * Posts the log text on the calling thread. Empty text sends nothing. With retry, a failed
     * post is tried once more.
     */
    public void sendLog(String content, boolean retry) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (!post(content) && retry) {
            post(content);
        }
    }

    private boolean post(String content) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ELOG_URL).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(content.getBytes("UTF-8"));
            out.close();
            int responseCode = connection.getResponseCode();
            Log.d(TAG, "sendLog responseCode = " + responseCode);
            return responseCode == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
