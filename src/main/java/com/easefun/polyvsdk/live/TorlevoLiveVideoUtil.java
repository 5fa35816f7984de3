/*
 * Reports live playback statistics by building a signed GET URL and sending it on the calling
 * thread, and checks whether a URL points at one of a few temporary source hosts. The public
 * statLive unpacks a playback parameter object into the package-private overload. That overload
 * base64-encodes the free-text fields and hands the URL to sendHttpRequest. Nothing is returned,
 * and failures are only logged.
 */
package com.easefun.polyvsdk.live;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.live.video.PolyvPlaybackParam;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 视频播放相关工具类
 */

public class TorlevoLiveVideoUtil {
    private static final String TAG = "TorlevoLiveVideoUtil";

    public static void statLive(PolyvPlaybackParam param, int pd, int sd, String param1, String param2, String param3, String param4, String param5) {
        statLive(param.getPid(), param.uid, param.channelId, param.flow, pd, sd, param.channelSessionId, param1, param2, param3, param4, param5, param.torlevo_live_android_sdk_name, param.torlevo_live_android_version, param.torlevo_live_qos_version);
    }

    /**
     * Matches by substring on a double slash plus host, so the host may appear anywhere in the
     * URL; null returns false.
     */
    public static boolean isTemporaryUrl(String url) {// 是否是临时的原生文件地址
        if (url != null) {
            if (url.contains("//videolib.video-cdn.example")
                    || url.contains("//rflive.video-cdn.example")
                    || url.contains("//oss-live-1.video-cdn.example")) {
                return true;
            }
        }
        return false;
    }

    //上报相关的统计数据，用于服务器统计播放情况
    static void statLive(String pid, String uid, String channelId, long flow, int pd, int sd, String channelSessionId, String param1, String param2, String param3, String param4, String param5, String torlevo_live_android_sdk_name, String torlevo_live_android_version, String torlevo_live_qos_version) {
        //通过请求URL,直接上报数据
        String requestUrl = "http://rtas.video-cdn.example/v2/view?pid=" + pid + "&uid=" + uid + "&cid=" + channelId + "&flow=" + flow + "&pd=" + pd + "&sd=" + sd
                + "&ts=" + String.valueOf(System.currentTimeMillis()) + "&sign=" + PolyvSDKUtil.MD5("SIGN_SALT_PLACEHOLDER" + pid + channelId + flow + pd)
                + "&session_id=" + base64Encoder(channelSessionId) + "&pn=" + torlevo_live_android_sdk_name + "&pv=" + torlevo_live_android_version + "&param1=" + base64Encoder(param1) + "&param2=" + base64Encoder(param2) + "&param3=" + base64Encoder(param3) + "&param4=" + base64Encoder(param4) + "&param5=" + base64Encoder(param5);
        // The sign is an MD5 over a fixed prefix followed by pid, channelId, flow and pd only, so
        // ts, the session and the param fields are not part of it.
        sendHttpRequest(requestUrl, torlevo_live_qos_version);
    }

    /**
     * URL_SAFE and NO_WRAP give '-' and '_' and no line breaks, which fits a query string; null or
     * empty input is returned unchanged, and string concatenation then writes a null as the text
     * null.
     */
    private static String base64Encoder(String s) {
        if (TextUtils.isEmpty(s))
            return s;
        return Base64.encodeToString(s.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    private static void sendHttpRequest(String requestUrl, String torlevo_live_qos_version) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(requestUrl);
            connection = (HttpURLConnection) url.openConnection();
            // Connect and read may each wait 8 seconds, so the caller can block for about 16
            // seconds; only the response code is logged, and the body is never read.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            connection.setRequestMethod("GET");
            connection.addRequestProperty("User-Agent", torlevo_live_qos_version);

            // 发起连接并获取响应码
            connection.connect();
            int responseCode = connection.getResponseCode();
            Log.d(TAG, requestUrl + " responseCode = " + responseCode);
        } catch (Exception e) {
            Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
