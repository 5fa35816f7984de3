/*
 * Tallies block outcomes for one file through counters that are shared as one-element arrays by
 * all blocks' listeners. When every block has succeeded, it calls makeFile with the comma-joined
 * block contexts from UploadTask's static record. Once successes and failures together reach
 * totalCount, with at least one failure, it reports the collected error set.
 */
package com.torlevo.upload.slice;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

final class SliceCallback implements SliceListener {
	final UploadTask owner;
	final int[] finishedCount;
	final int totalCount;
	final Context context;
	final String token;
	final long fileLength;
	final HashMap extraParams;
	final com.b.a.a.d.UploadCallback uploadListener;
	final int[] failedCount;
	final HashSet errors;

	SliceCallback(UploadTask task, int[] finished, int total, Context context, String token, long length, HashMap params,
			com.b.a.a.d.UploadCallback uploadListener, int[] failed, HashSet errors) {
		owner = task;
		finishedCount = finished;
		totalCount = total;
		this.context = context;
		this.token = token;
		fileLength = length;
		extraParams = params;
		this.uploadListener = uploadListener;
		failedCount = failed;
		this.errors = errors;
	}

	@Override
	public final void onSliceSucceed() {
		finishedCount[0]++;
		// Example: with totalCount 4, three successes and one failure, the fourth event, whichever
		// kind it is, reports failure instead of merging.
		if (finishedCount[0] == totalCount) {
			owner.makeFile(context, token, fileLength, UploadTask.joinList(UploadTask.uploadInfo.getBlockContext()), extraParams, uploadListener);
		} else if (finishedCount[0] + failedCount[0] == totalCount && uploadListener != null) {
			uploadListener.onSliceUploadFailured(errors);
		}
	}

	@Override
	public final void onSliceFailed(int offset, com.zallario.client.core.model.ErrorInfo errorInfo) {
		// Each failed block adds one formatted message, which carries its block index and the
		// server's error message.
		errors.add(String.format("upload file failed at index `%s` with error message `%s`", offset, errorInfo.message));
		failedCount[0]++;
		if (finishedCount[0] + failedCount[0] == totalCount && uploadListener != null) {
			uploadListener.onSliceUploadFailured(errors);
		}
	}
}
