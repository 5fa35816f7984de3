package com.zallario.client.core.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器返回的错误信息
 */
public final class ErrorInfo {
    public String message;

    /**
     * 解析错误响应：JSON 时取 "error"（或 "message"）字段，否则整个响应即为错误信息
     */
    public static ErrorInfo parse(String response) {
        ErrorInfo info = new ErrorInfo();
        info.message = response;
        if (response == null) {
            return info;
        }
        try {
            JSONObject json = new JSONObject(response);
            info.message = json.optString("error", json.optString("message", response));
        } catch (JSONException e) {
            // 非 JSON 响应，保留原文
        }
        return info;
    }
}
