/*
 * Handles the reply to the request it was attached to for one block. This is the same sequence as
 * BlockRetryCallback: check the CRC32, store the block context and slice count, persist the
 * record, then post the next slice or report the block done. The differences are that a CRC
 * mismatch resends through StartUploadRunnable.makeBlock, and that onFailure tolerates a null
 * throwable. Later slices go through uploadBlock, so each of them gets a BlockRetryCallback
 * instead of this class.
 */
package com.torlevo.upload.slice;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.CRC32;

import com.b.a.a.e.SliceData;
import com.b.a.a.f.ByteUtils;
import com.b.a.a.f.Logger;

final class BlockUploadCallback extends com.zallario.client.core.http.ResponseHandler {
	final UploadTask owner;
	final int blockIndex;
	final com.zallario.client.core.slice.FileBlock slice;
	final Context context;
	final String token;
	final com.zallario.client.core.model.UploadRecord uploadInfo;
	final UploadProgress progress;
	final SliceListener sliceListener;

	BlockUploadCallback(UploadTask task, int index, com.zallario.client.core.slice.FileBlock block, Context context, String token, com.zallario.client.core.model.UploadRecord record,
			UploadProgress uploadProgress, SliceListener sliceListener) {
		owner = task;
		blockIndex = index;
		slice = block;
		this.context = context;
		this.token = token;
		uploadInfo = record;
		this.progress = uploadProgress;
		this.sliceListener = sliceListener;
	}

	@Override
	public final void onSuccess(byte[] responseBody) {
		String response = ByteUtils.toUtf8String(responseBody);
		com.zallario.client.core.model.SliceResult uploadSliceRet = com.zallario.client.core.model.SliceResult.parse(response);
		Logger.debug("block index : " + blockIndex + "; uploadSlice slice response : " + uploadSliceRet);

		// Computes a local CRC32 of the slice at sliceIndex - 1 and compares it with the crc32 the
		// server reports.
		SliceData data = slice.getSlice(slice.sliceIndex - 1);
		int n = data.mData.length;
		CRC32 crc = new CRC32();
		crc.update(data.mData, 0, n);
		long crc32 = crc.getValue();

		if (crc32 != (long) uploadSliceRet.crc32) {
			// 校验失败，重传当前片
			long previousUploadSize = data.mData.length;
			// Removes the bytes onProgress counted for the rejected slice before it is sent again.
			progress.uploadedBytes -= previousUploadSize;
			// Resends the same slice data through StartUploadRunnable.makeBlock with the same
			// record and listener.
			StartUploadRunnable.makeBlock(owner, context, token, slice, blockIndex, data, uploadInfo, progress, sliceListener);
			return;
		}

		// Stored only after a CRC match, so the saved record advances with confirmed slices alone.
		uploadInfo.getBlockContext().set(blockIndex, uploadSliceRet.context);
		uploadInfo.getBlockUploadedIndex().set(blockIndex, slice.sliceIndex);

		ObjectOutputStream os = null;
		FileOutputStream fos = null;
		// The record is written to infoFilePath/vid after every confirmed slice. Closing os in the
		// finally block also closes fos.
		File saveFile = new File(UploadTask.infoFilePath,owner.vid);

		try {
			fos = new FileOutputStream(saveFile);
			os = new ObjectOutputStream(fos);
			os.writeObject(uploadInfo);
			os.flush();
		} catch (IOException e2) {
			// Under a class-wide lock, only the first failed write reports "no space exception"
			// and flips writeFailed from false to true.
			synchronized (UploadTask.class) {
				if (!owner.writeFailed) {
					Log.e(UploadTask.TAG, "上传信息文件写入失败：" + e2);
					owner.status = 3;
					HashSet<String> errors = new HashSet<String>();
					errors.add("no space exception");
					if (owner.callback != null) {
						owner.callback.onSliceUploadFailured(errors);
					}
					owner.writeFailed = owner.writeFailed?false:true;
				}
			}
			// Stops this block here without calling the SliceListener.
			return;
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e3) {
					com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e3);
				}
			} else if (fos != null) {
				try {
					fos.close();
				} catch (IOException e3) {
					com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e3);
				}
			}
		}

		SliceData sliceData;
		try {
			sliceData = slice.nextSlice();
		} catch (RuntimeException e) {
			// 读取失败按上传失败处理
			onFailure(null, e);
			return;
		}
		if (sliceData != null) {
			// Posts the next slice with the context just returned. uploadBlock attaches a
			// BlockRetryCallback to it.
			owner.uploadBlock(context, token, slice, blockIndex, sliceData, uploadInfo, uploadSliceRet.context, progress, sliceListener);
			return;
		}

		Logger.debug("get empty slice while upload next slice");

		// 该块的所有片已上传完成
		sliceListener.onSliceSucceed();
	}

	@Override
	public final void onFailure(byte[] responseBody, Throwable throwable) {
		owner.status = 3;
		// Checks the throwable and its message for null before logging, because onSuccess passes a
		// null body and a read exception here.
		if (throwable!=null&&throwable.getLocalizedMessage()!=null) {
			Log.e("CNCLog", throwable.getLocalizedMessage());
		}
		String response = ByteUtils.toUtf8String(responseBody);
		Logger.debug("block index failured : " + blockIndex + ", onFailure : " + response + "; error : " + (throwable != null ? throwable.getLocalizedMessage() : null));
		// The parsed error from the response body is reported with this block's index.
		com.zallario.client.core.model.ErrorInfo errorInfo = com.zallario.client.core.model.ErrorInfo.parse(response);
		sliceListener.onSliceFailed(blockIndex, errorInfo);
	}

	@Override
	public final void onProgress(int bytesWritten, int totalSize) {
		progress.addProgress(bytesWritten);
		Logger.debug(String.format(java.util.Locale.CHINA, "block index : %s ,written : %s, totalSize : %s", blockIndex, bytesWritten, totalSize));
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
