/*
 * Requests an upload token for one video file and, once the server returns upload parameters,
 * hands the upload to StartUploadRunnable on the UI thread. startUpload builds a signed query,
 * then calls connectWithRetry and after it parseUploadToken. Those three methods share the conn,
 * status and retryCount fields; the status left behind drives startUpload's final switch. Failures
 * go to listener.onSliceUploadFailured with the errors set, which is cleared right after each
 * report so messages never carry over.
 */
package com.torlevo.upload.slice;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zallario.client.core.UploadConfig;
import com.b.a.a.d.UploadCallback;
import com.b.a.a.f.UrlSafeBase64;
import com.easefun.polyvsdk.upload.PolyvUploader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class SliceUploadTask {
	
	/**
	 * Counts consecutive connection failures inside connectWithRetry; reset to 0 once it exceeds
	 * 5.
	 */
	public int retryCount;
	/**
	 * Holds one of the STATUS_* constants, written by connectWithRetry and parseUploadToken and
	 * read by startUpload's switch.
	 */
	public int status;
	/** 错误信息存放 */
	private HashSet<String> errors;
	
	private static final String TAG = "h";
	
	/** 回调接口 */
	UploadCallback listener;
	public Context context;
	
	/** 入参：用户id */
	private String userid;
	/** 入参：分类id */
	private String cataid;
	/** 入参：视频名称 */
	private String title;
	/** 入参：标签 */
	private String tag;
	/** 入参：luping */
	private String luping;
	/** 入参：文件名 */
	private String filename;
	/** 入参：文件大小 */
	private String filesize;
	/** 入参：时间戳 */
	private long timestamp;
	/** 入参：写token */
	private String writeToken;
	/** 入参：vid中"_"之前的部分 */
	private String vpid;
	/** 要上传的文件对象 */
	File file;
	
	/** http链接 */
	private HttpURLConnection conn;
	/** 上传令牌 */
	String uploadToken;
	/** 上传参数 key:fileKey value:string */
	HashMap<String, String> uploadParams;
	/** 视频id */
	public String vid;

	/** 文件上传信息 */
	public UploadTask infoStore;
	
	/** 是否已上传完成 */
	public boolean uploadFinished;
	
	/**
	 * vid must contain "_" when non-null, since vpid is everything before the first "_"; for
	 * example "abc_1" gives vpid "abc".
	 */
	public SliceUploadTask(String luping, String filePath, String cataid, String title, String tag, String vid,
	    String userid, String writeToken, Context context, UploadCallback listener1) {
		if (filePath != null) { // 获取文件名，文件大小
			File f = new File(filePath);
			this.filename = f.getName();
			// Size is kept as a decimal string so it can be appended straight into the request
			// parameters.
			this.filesize = f.length() + "";
			this.file = f;
		}
		this.luping = luping;
		this.cataid = cataid;
		this.title = title;
		this.tag = tag;
		if (vid != null)
			this.vpid = vid.substring(0, vid.indexOf("_"));
		this.vid = vid;
		this.userid = userid;
		this.writeToken = writeToken;
		this.context = context;
		this.listener = listener1;
		infoStore = new UploadTask(vid);
		errors = new HashSet<String>();
	}
	
	public static final int STATUS_JSON_PARSER_ERROR = 2;
	public static final int STATUS_GET_TOKEN_FAIL = 1;
	public static final int STATUS_NO_CONTEXT = 5;
	public static final int STATUS_GET_TOKEN_OK = 6;
	public static final int STATUS_CONNECT_SERVR_FAIL = 4;
	/** 获取上传参数成功的话需要上传文件 */
	public static final int STATUS_UPLOAD_FILE = 3;
	
	/**
	 * 删除信息文件
	 * */
	public final void deleteVideoInfo() {
		if (vid != null) {
			UploadTask.removeInfo(context, vid);
		} else {
			Log.i(TAG, "删除信息文件失败");
		}
	}
	
	/**
	 * 读取并解析uploadtoken请求的响应
	 * */
	private boolean parseUploadToken(HttpURLConnection conn, String path) {
		// conn is null after a non-200 response, so returning true lets startUpload fall through
		// to its switch on STATUS_GET_TOKEN_FAIL.
		if (conn == null)
			return true;
		StringBuilder json = new StringBuilder();
		byte[] buffer = new byte[1024];
		int len = 0;
		InputStream in = null;
		try {
			in = conn.getInputStream();
			while ((len = in.read(buffer)) != -1) {
				json.append(new String(buffer, 0, len));
			}
		} catch (IOException e) {
			// A read failure reconnects and parses again from the fresh this.conn, not the conn
			// parameter that has just failed.
			if (!connectWithRetry(path)) {
				return false;
			} else {
				return parseUploadToken(this.conn, path);
			}
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {}
			}
			conn.disconnect();
		}
		// An empty body means no token was returned, so the upload stops here.
		if (json.toString().equals("")) {
			return false;
		}
		try {
			JSONObject obj = new JSONObject(json.toString()).getJSONObject("data");
			uploadToken = obj.getString("uploadToken");
			String fileKey = obj.getString("fileKey");
			// 后续上传使用这个服务器
			UploadConfig.serverUrl = obj.getString("putUrl");
			uploadParams = new HashMap<String, String>();
			uploadParams.put("fileKey", fileKey);
			status = STATUS_UPLOAD_FILE;
			
			/* 如果fileKey中包含视频云的域名，说明这个视频已经上传过 */
			if (fileKey.startsWith("http://rflive.videocc.net/")) {
				errors.add("file is uploaded");
				listener.onSliceUploadFailured(errors);
				errors.clear();
				return false;
			}
		} catch (JSONException e) {
			Log.e(TAG,
			    filename + "获取uploadtoken时解析json发生异常：" + e.toString());
			// Still returns true so that startUpload sees this status and reports "get uploadtoken
			// fail".
			status = STATUS_JSON_PARSER_ERROR;
		}
		return true;
	}
	
	/** 请求uploadtoken，连接异常时重试 */
	private boolean connectWithRetry(String path) {
		try {
			conn = (HttpURLConnection) new URL(path).openConnection();
			conn.setRequestMethod("GET");
			conn.setReadTimeout(30000);// 设置超时时间
			conn.setConnectTimeout(30000);
			// A non-200 reply drops the connection so parseUploadToken skips reading.
			if (conn.getResponseCode() != 200) {
				conn = null;
				status = STATUS_GET_TOKEN_FAIL;
			} else {
				status = STATUS_GET_TOKEN_OK;
			}
		} catch (IOException e) {
			status = STATUS_CONNECT_SERVR_FAIL;
			try {
				// Each failure waits 10 ms, increments retryCount and retries recursively. The
				// sixth failure (retryCount 6 > 5) resets the count, drops conn and sets
				// STATUS_JSON_PARSER_ERROR, which startUpload reports as a token failure.
				Thread.sleep(10);
			} catch (InterruptedException e1) {}
			retryCount++;
			if (retryCount > 0) {
				Log.i(TAG, filename + "第" + retryCount + "次请求获取uploadtoken时发生了异常" + "：" + e);
			}
			if (retryCount < 0) {
				status = STATUS_NO_CONTEXT;
				retryCount = 0;
				if (listener != null) {
					errors.add("no get uplaodToken");
					listener.onSliceUploadFailured(errors);
					errors.clear();
				}
				return false;
			} else if (retryCount > 5) {
				retryCount = 0;
				conn = null;
				status = STATUS_JSON_PARSER_ERROR;
			} else {
				connectWithRetry(path);
			}
		}
		// Gives false only for STATUS_NO_CONTEXT; other failures are left for the caller to read
		// from status.
		return status != STATUS_NO_CONTEXT;
	}
	
	/**
	 * 提交上传的处理
	 * */
	public final boolean startUpload() {
		// An Activity is needed later for runOnUiThread, so any other context is reported at once.
		if (!(context instanceof Activity)) {
			errors.add("context is not instanceof activity");
			listener.onSliceUploadFailured(errors);
			errors.clear();
			return true;
		}

		uploadFinished = false;
		infoStore.resumable = uploadFinished;
		
		// The same millisecond timestamp goes into both the signed string and the request, so the
		// two must agree.
		timestamp = System.currentTimeMillis();
		/** 标题编码为UTF-8 */
		try {
			if (title != null)
				title = URLEncoder.encode(title, "UTF-8");
		} catch (UnsupportedEncodingException e) {}
		/** 标签编码为UTF-8 */
		try {
			if (tag != null)
				tag = URLEncoder.encode(tag, "UTF-8");
		} catch (UnsupportedEncodingException e) {}
		/** 文件名编码 */
		try {
			if (filename != null)
				filename = URLEncoder.encode(filename, "UTF-8");
		} catch (UnsupportedEncodingException e) {}
		
		// The signing string carries writetoken, but the sent string does not. Instead it carries
		// the resulting sign, so the server can only check it by knowing the write token. Field
		// order must match between the two builders.
		StringBuilder sb = new StringBuilder();
		/** 拼接参数并计算签名 */
		sb.append("userid=").append(userid);
		if (cataid != null)
			sb.append("&cataid=").append(cataid);
		if (title != null)
			sb.append("&title=").append(title);
		if (tag != null)
			sb.append("&tag=").append(tag);
		if (luping != null)
			sb.append("&luping=").append(luping);
		if (filename != null)
			sb.append("&filename=").append(filename);
		if (filesize != null)
			sb.append("&filesize=").append(filesize);
		sb.append("&ts=").append(timestamp).append("&writetoken=").append(writeToken).append("&vpid=")
		    .append(vpid);
		// Hex-encoded MD5 of the full signing string.
		String md5OfParam = new String(PolyvUploader.encodeHex(PolyvUploader.md5(sb.toString())));
		StringBuilder param = new StringBuilder();
		param.append("userid=").append(userid);
		if (cataid != null)
			param.append("&cataid=").append(cataid);
		if (title != null)
			param.append("&title=").append(title);
		if (tag != null)
			param.append("&tag=").append(tag);
		if (luping != null)
			param.append("&luping=").append(luping);
		if (filename != null)
			param.append("&filename=").append(filename);
		if (filesize != null)
			param.append("&filesize=").append(filesize);
		// The whole parameter string is URL-safe Base64 encoded into the single param query value.
		String path = "https://my.torlevo.net/wsuploadtoken/client?param="
		    + UrlSafeBase64.encodeToString(param.append("&ts=").append(timestamp).append("&sign=")
		        .append(md5OfParam).append("&vpid=").append(vpid).toString());
		/** 发送请求 */
		if (!connectWithRetry(path))
			return true; // 连接至服务器失败
		if (!parseUploadToken(conn, path))
			return true; // 解析json失败
		switch (status) {
		case STATUS_GET_TOKEN_FAIL:
			return false;
		case STATUS_GET_TOKEN_OK:
			return true;
		case STATUS_JSON_PARSER_ERROR: // json解析出错
			if (listener != null) {
				errors.add("get uploadtoken fail");
				listener.onSliceUploadFailured(errors);
				errors.clear();
			}
			return true;
		// Only a successfully parsed token with upload parameters starts the actual file transfer.
		case STATUS_UPLOAD_FILE: // 服务器返回上传参数成功
			if (context instanceof Activity)
				((Activity) context).runOnUiThread(new StartUploadRunnable(this));

			return true;
		default:
			return true;
		}
	}
}
