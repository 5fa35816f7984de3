package com.torlevo.upload.slice;

import android.content.Context;

import com.b.a.a.d.UploadCallback;
import com.b.a.a.e.ProgressEntity;
import com.b.a.a.e.SliceData;
import com.b.a.a.f.FileHasher;
import com.b.a.a.f.Logger;
import com.zallario.client.core.UploadConfig;
import com.zallario.client.core.model.UploadRecord;
import com.zallario.client.core.slice.FileBlock;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.HashSet;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * 取得上传参数后开始上传：文件按 4MB 分块，各块按片上传（块的第一片 mkblk，其余 bput），
 * 全部块完成后由 SliceCallback 合并文件。需要续传时从断点信息文件恢复各块进度。
 */
final class StartUploadRunnable implements Runnable {
	/** 每块 4194304 字节 */
	static final int BLOCK_SIZE = 4194304;

	final SliceUploadTask task;

	StartUploadRunnable(SliceUploadTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		UploadTask store = task.infoStore;
		Context context = task.context;
		String token = task.uploadToken;
		UploadCallback listener = task.listener;
		File file = task.file;
		long length = file.length();
		store.callback = listener;

		int blockCount = (int) ((length + BLOCK_SIZE - 1) / BLOCK_SIZE);
		FileBlock[] blocks = new FileBlock[blockCount];
		for (int i = 0; i < blockCount; i++) {
			long offset = (long) i * BLOCK_SIZE;
			blocks[i] = new FileBlock(file, offset, (int) Math.min(BLOCK_SIZE, length - offset));
		}

		String hash = FileHasher.ed2kHash(file);
		UploadRecord record = store.resumable ? readRecord(store.vid) : null;
		long uploadedBytes = 0;
		if (record != null && hash != null && hash.equals(record.getFileHash())
				&& record.getBlockUploadedIndex().size() == blockCount) {
			uploadedBytes = UploadTask.countUploadedBytes(blocks, record);
		} else {
			record = UploadTask.createUploadInfo(hash, blocks);
		}
		UploadTask.uploadInfo = record;
		new File(UploadTask.infoFilePath).mkdirs();

		UploadProgress progress = new UploadProgress(length, listener);
		progress.uploadedBytes = uploadedBytes;

		if (blockCount == 0) {
			store.makeFile(context, token, length, "", task.uploadParams, listener);
			return;
		}

		SliceCallback sliceListener = new SliceCallback(store, new int[]{0}, blockCount, context, token, length,
				task.uploadParams, listener, new int[]{0}, new HashSet<String>());
		for (int i = 0; i < blockCount; i++) {
			FileBlock block = blocks[i];
			SliceData slice;
			try {
				slice = block.nextSlice();
			} catch (RuntimeException e) {
				// 读取失败按上传失败处理
				sliceListener.onSliceFailed(i, com.zallario.client.core.model.ErrorInfo.parse(e.toString()));
				continue;
			}
			if (slice == null) {
				// 该块已全部上传
				sliceListener.onSliceSucceed();
			} else if (block.sliceIndex == 1) {
				makeBlock(store, context, token, block, i, slice, record, progress, sliceListener);
			} else {
				store.uploadBlock(context, token, block, i, slice, record, record.getBlockContext().get(i), progress,
						sliceListener);
			}
		}
	}

	/**
	 * 上传块的第一片并创建该块
	 */
	static void makeBlock(UploadTask store, Context context, String token, FileBlock block, int blockIndex,
			SliceData slice, UploadRecord record, UploadProgress progress, SliceListener sliceListener) {
		BlockUploadCallback callback = new BlockUploadCallback(store, blockIndex, block, context, token, record,
				progress, sliceListener);
		ProgressEntity entity = new ProgressEntity(slice, callback);
		String url = UploadConfig.serverUrl + "/mkblk/" + block.blockSize;
		Header[] headers = new Header[]{
			new BasicHeader("Authorization", token),
		};
		UploadTask.logRequest(context, token, url, slice.mData.length, block.mFileName);
		BaseUploader.getClient(context).post(url, headers, entity, callback, store.vid, store.resumable, store);
	}

	/**
	 * 读取断点信息文件；不存在或无法读取时返回 null
	 */
	private static UploadRecord readRecord(String vid) {
		File saveFile = new File(UploadTask.infoFilePath, vid);
		if (!saveFile.exists()) {
			return null;
		}
		ObjectInputStream is = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(saveFile);
			is = new ObjectInputStream(fis);
			return (UploadRecord) is.readObject();
		} catch (Exception e) {
			Logger.error("read upload info failed : " + e);
			return null;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
