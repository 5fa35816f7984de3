/*
 * Receives the reply to the mkfile request that joins all uploaded blocks into one file. On
 * success it sets task status to 2 and passes the parsed result to the upload callback. On failure
 * it sets status 3 and reports one message, using index -1 because no single block is at fault.
 */
package com.torlevo.upload.slice;

import java.util.HashSet;

import com.b.a.a.f.ByteUtils;
import com.b.a.a.f.Logger;

final class MergeCallback extends com.zallario.client.core.http.ResponseHandler {
	final UploadTask owner;
	final com.b.a.a.d.UploadCallback uploadListener;

	MergeCallback(UploadTask task, com.b.a.a.d.UploadCallback uploadListener) {
		owner = task;
		this.uploadListener = uploadListener;
	}

	@Override
	public final void onSuccess(byte[] responseBody) {
		owner.status = 2;
		// A null listener still gets the status change; only the report is skipped.
		if (uploadListener != null) {
			String response = ByteUtils.toUtf8String(responseBody);
			uploadListener.onSliceUploadSucceed(BaseUploader.parseResult(response));
		}
	}

	@Override
	public final void onFailure(byte[] responseBody, Throwable throwable) {
		owner.status = 3;
		String response = ByteUtils.toUtf8String(responseBody);
		Logger.debug("merge block failured : " + response);
		com.zallario.client.core.model.ErrorInfo errorInfo = com.zallario.client.core.model.ErrorInfo.parse(response);
		HashSet<String> errors = new HashSet<String>();
		errors.add(String.format("upload file failed at index `%s` with error message `%s`", -1, errorInfo.message));
		if (uploadListener != null) {
			uploadListener.onSliceUploadFailured(errors);
		}
	}

	@Override
	public final void onStart() {
		owner.status = 1;
	}

	@Override
	public final void onCancel() {
		owner.status = 4;
	}
}
