/*
 * Uploads a file as blocks sent slice by slice, and can resume. uploadBlock posts one slice to
 * /bput with a BlockRetryCallback, and each reply posts the block's next slice. A SliceCallback
 * counts finished blocks and then calls makeFile, which posts the comma-joined block contexts to
 * /mkfile with a MergeCallback. Resume state lives in an UploadRecord: createUploadInfo builds it,
 * the callbacks save it to infoFilePath/vid, and countUploadedBytes restores it. Callbacks write
 * status and writeFailed on the task. logRequest records every request.
 */
package com.torlevo.upload.slice;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.Header;
import org.apache.http.client.HttpClient;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

import com.zallario.client.core.LogRecorderHolder;
import com.b.a.a.d.UploadCallback;
import com.b.a.a.e.ProgressEntity;
import com.b.a.a.e.SliceData;
import com.b.a.a.f.Logger;
import com.b.a.a.f.UrlSafeBase64;

/**
 * 一个文件被分为多个块(Blocks)，一个块被传输为多个片(Slices)
 */
public class UploadTask extends BaseUploader {

	/**   
	 * 断点信息文件的存储目录，为本地绝对目录
	 */  
	static String infoFilePath = Environment.getExternalStorageDirectory()+"/transferinfo";
	/**
	 * 上传过程中的状态
	 */
	public int status;
	/**
	 * 文件上传信息
	 */
	static com.zallario.client.core.model.UploadRecord uploadInfo;
	/**
	 * 文件上传中的唯一标识
	 */
	String vid;

	static final String TAG = "b";
	/**
	 * 是否需要断点续传
	 */
	public boolean resumable;

	/**
	 * 创建断点续传信息
	 * @param hash
	 * 文件的hash
	 * @param slices
	 * 文件的各个块
	 * @return 断点续传信息
	 */
	static com.zallario.client.core.model.UploadRecord createUploadInfo(String hash, com.zallario.client.core.slice.FileBlock[] slices) {
		// Builds a fresh record with one entry per block: a slice count of 0 and an empty context.
		// Three blocks give [0,0,0] and ["","",""].
		com.zallario.client.core.model.UploadRecord uploadInfo = new com.zallario.client.core.model.UploadRecord();
		uploadInfo.setFileHash(hash);
		uploadInfo.setBlockContext(new ArrayList<String>());
		uploadInfo.setBlockUploadedIndex(new ArrayList<Integer>());

		for (int i = 0 ; i < slices.length; i++) {
			uploadInfo.getBlockUploadedIndex().add(0);
			uploadInfo.getBlockContext().add("");
		}
		return uploadInfo;
	}

	/**
	 * 上传回调对象
	 */
	UploadCallback callback;
	/**
	 * 写入不成功的标记，成功为 false 
	 */
	boolean writeFailed;

	public UploadTask(String vid) {
		this.vid = vid;
	}
	
	/**
	 * 取消某任务的断点续传记录
	 * 
	 * @param context
	 * @param vid
	 *            上传的唯一标示符
	 */
	public static void removeRecord(Context context, String vid) {
		// Clears only the client's record for vid; the saved info file stays on disk.
		getClient(context).clearRecord(vid);
	}

	/**
	 * 取消某任务断点续传记录，并删除其断点信息文件
	 * 
	 * @param context
	 * @param vid
	 */
	public static void removeInfo(Context context, String vid) {
		getClient(context).clearRecord(vid);
		// Also deletes the saved record file, so a later upload of this vid starts without resume
		// data.
		File file = new File(infoFilePath,vid);
		if (file.exists()) {
			boolean b = file.delete();
			if (b) {
				Log.i(TAG, "删除信息文件成功");
			} else {
				Log.i(TAG, "删除信息文件失败");
			}
		}
	}


	/**
	 * 设置断点信息文件保存的目录
	 * 
	 * @param path
	 *            由上层自行传入，此处为一个绝对路径
	 */
	public static void setInfoFilePath(String path) {
		// The save in the block callbacks and the delete in removeInfo both build their path from
		// this value when they run.
		infoFilePath = path;
	}

	/**
	 * 根据断点续传信息恢复各块已上传的片序号，并返回已上传的字节数
	 * @param sliceDatas
	 * @param uploadInfo
	 */
	static long countUploadedBytes(com.zallario.client.core.slice.FileBlock[] sliceDatas, com.zallario.client.core.model.UploadRecord uploadInfo) {
		long uploadedBytes = 0;
		for (int i = 0; i < uploadInfo.getBlockUploadedIndex().size(); i++) {
			Integer uploaded = uploadInfo.getBlockUploadedIndex().get(i);
			int uIndex = uploaded == null ? 0 : uploaded;
			// Restores each block's sliceIndex from the record and counts each confirmed slice as
			// 262144 bytes. Example: counts [3,1] give 786432 + 262144 = 1048576 bytes. A null
			// entry counts as 0.
			sliceDatas[i].sliceIndex = uIndex;
			Logger.debug("uploaded index " + uIndex + " from " + i);
			// 每片 262144 字节
			uploadedBytes += uIndex * 262144;
		}
		return uploadedBytes;	
	}

	final void uploadBlock(final Context context, String token, final com.zallario.client.core.slice.FileBlock block, final int blockNumber, SliceData slice,
			final com.zallario.client.core.model.UploadRecord uploadInfo, String sliceData, final UploadProgress progress, final SliceListener sliceListener) {

		// Posts one slice to serverUrl + "/bput/" + context + "/" + offset. Here context is the
		// block context returned for the previous confirmed slice. The same callback is given to
		// the entity and to the post.
		final BlockRetryCallback callback=new BlockRetryCallback(this, blockNumber, block, context, token, uploadInfo,
				progress, sliceListener);
		ProgressEntity entity = new ProgressEntity(slice, callback);
		String url = com.zallario.client.core.UploadConfig.serverUrl + "/bput/" + sliceData + "/" + slice.offset;

		Header[] headers = new Header[]{
			new BasicHeader("Authorization", token), 
		};


		// Logs the request before posting, with the slice's byte length and the block's file name.
		logRequest(context, token, url, slice.mData.length, block.mFileName);
		getClient(context).post(url, headers, entity, callback, vid, resumable, this);
	}

	static String joinList(ArrayList<String> context) {
		// Joins with commas and no trailing comma: ["a","b","c"] gives "a,b,c", and an empty list
		// gives "".
		StringBuffer sb = new StringBuffer();
		for (int i = 0 ; i < context.size(); i++) {
			String str =context.get(i);
			sb.append(str);

			if (i + 1 < context.size()) {
				sb.append(",");
			}
		}

		return sb.toString();
	}

	/**
	 * 将传输完成的所有块进行拼装整合
	 * @param context
	 * 上下文
	 * @param token
	 * 上传文件需要的token
	 * @param length
	 * 文件的总长度
	 * @param sliceData
	 * 断点续传时，需要的各个块的信息
	 * @param listener
	 * 整合回调
	 */
	final void makeFile(Context context, String token, long length, String sliceData, HashMap<String, String> extraParams, final com.b.a.a.d.UploadCallback listener) {
		Logger.debug("context list : " + sliceData);

		StringEntity entity = null;
		try {
			// The body of the mkfile request is the comma-joined list of block contexts.
			entity = new StringEntity(sliceData);
		} catch (UnsupportedEncodingException e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}

		StringBuffer sb = new StringBuffer(com.zallario.client.core.UploadConfig.serverUrl);
		sb.append("/mkfile/");
		sb.append(length);

		// Appends /key/value to the URL for each entry whose key and value are both non-empty,
		// with the value URL-safe Base64 encoded. Example: length 1000 gives serverUrl/mkfile/1000
		// followed by those segments.
		if (extraParams != null && extraParams.size() > 0) {
			for (String key : extraParams.keySet()) {
				String value = extraParams.get(key);
				if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
					continue;
				}

				sb.append("/");
				sb.append(key);
				sb.append("/");
				sb.append(UrlSafeBase64.encodeToString(value));
			}
		}

		String sUrl =sb.toString();

		Header[] headers = new Header[]{
			new BasicHeader("Authorization", token), 
		};

		// The MergeCallback sets the final status and reports the result to the listener.
		MergeCallback callback=new MergeCallback(this, listener);
		logRequest(context, token, sUrl, length, "unknown");
		getClient(context).post(sUrl, headers, entity, callback, vid, resumable, this);
	}

	static String parseScope(String token) {
		// Expects exactly three colon-separated parts and returns "" otherwise.
		String[] parts = token.split(":");
		if (parts.length != 3) {
			return "";
		}

		String encoded = parts[2];
		// The third part is decoded and read as JSON. A missing "scope" key or invalid JSON both
		// yield "".
		String jsonString = UrlSafeBase64.decodeToString(encoded);

		String scope ="";
		try {
			JSONObject json = new JSONObject(jsonString);
			scope = json.optString("scope", "");
		} catch (JSONException e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}

		return scope;
	}

	static void logRequest(Context context, String token, String url, long length, String filename) {
		// Reads the User-Agent from the client's HTTP parameters for the log entry.
		HttpClient client = (HttpClient) getClient(context).httpClient;
		String userAgent = HttpProtocolParams.getUserAgent(client.getParams());

		// 令牌不写入日志
		String log = String.format("### url : %s,\r\n ### time : %s,\r\n ### token : %s,\r\n ### fileName : %s,\r\n ### length : %s,\r\n ### userAgent : %s\r\n",
				url, System.currentTimeMillis(), "***", filename, length, userAgent);
		LogRecorderHolder.getInstance().writeLog(log);
	}
}
