package com.torlevo.upload.slice;

import android.content.Context;

import com.b.a.a.c.UploadHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传任务的基类：共享的 HTTP 客户端与响应解析
 */
public class BaseUploader {

	private static UploadHttpClient client;

	/**
	 * 所有上传任务共用一个客户端
	 */
	static synchronized UploadHttpClient getClient(Context context) {
		if (client == null) {
			client = new UploadHttpClient();
		}
		return client;
	}

	/**
	 * 解析合并文件(mkfile)的响应；不是 JSON 时返回 null
	 */
	static JSONObject parseResult(String response) {
		if (response == null) {
			return null;
		}
		try {
			return new JSONObject(response);
		} catch (JSONException e) {
			return null;
		}
	}
}
