/*
 * Receives DownloadManager events in self-download mode. Progress drives the update dialog's bar,
 * and a finished file closes the dialog and goes to the Pgyer installer.
 */
package com.soltelor.dapeng.view.baseview;

import android.net.Uri;
import android.util.Log;

import com.soltelor.dapeng.util.UpdateDialog;
import com.soltelor.dapeng.util.download.DownloadListener;
import com.common.log.Logger;
import com.pgyersdk.update.PgyUpdateManager;

import java.io.File;

final class DownloadEventListener implements DownloadListener {
	final BaseFragmentActivity activity;

	DownloadEventListener(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgress(int total, int current) {
		//进度回调，更新进度条
		UpdateDialog updateDialog = activity.updateDialog;
		// The dialog itself must already exist; only its bar is null-checked. For example, total
		// 200 and current 50 show the bar a quarter full.
		if (updateDialog.progressBar != null) {
			updateDialog.progressBar.setMax(total);
			updateDialog.progressBar.setProgress(current);
		}
	}

	@Override
	public final void onFinished(File completeFile) {
		//下载成功后安装
		Log.e("LD", "下载完成:" + completeFile.toString());
		activity.updateDialog.cancel();
		String path = completeFile.toString();
		Logger.e("LD", "安装文件:" + path);
		Uri uri = Uri.fromFile(completeFile);
		PgyUpdateManager.installApk(uri);
	}

}
