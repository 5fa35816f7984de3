package com.zallario.client.core.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 片上传成功后的响应：块的上下文与本片数据的 crc32
 */
public final class SliceResult {
    public String context;
    public long crc32;

    /**
     * 解析响应 {"ctx": "...", "crc32": n}；响应为空或无法解析时各字段取默认值
     */
    public static SliceResult parse(String response) {
        SliceResult result = new SliceResult();
        if (response == null) {
            return result;
        }
        try {
            JSONObject json = new JSONObject(response);
            result.context = json.optString("ctx", null);
            result.crc32 = json.optLong("crc32", -1);
        } catch (JSONException e) {
            result.crc32 = -1;
        }
        return result;
    }

    @Override
    public String toString() {
        return "ctx=" + context + ", crc32=" + crc32;
    }
}
