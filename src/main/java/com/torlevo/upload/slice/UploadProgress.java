/*
 * Adds the byte counts of uploaded slices to a running total and, after each addition, reports
 * that total against the fixed file size to the callback.
 */
package com.torlevo.upload.slice;

import com.b.a.a.d.UploadCallback;

/**
 * 累加分片的上传进度并回调
 */
public final class UploadProgress {
	
	private long totalBytes;
	long uploadedBytes;
	private UploadCallback listener;
	
	public UploadProgress(long totalBytes, UploadCallback listener) {
		this.listener = listener;
		this.totalBytes = totalBytes;
	}
	
	public final void addProgress(long progress) {
		uploadedBytes += progress;
		listener.onProgress(uploadedBytes, totalBytes);
	}
}
