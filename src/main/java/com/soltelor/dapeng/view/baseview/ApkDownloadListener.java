/*
 * Receives Pgyer SDK download callbacks when the SDK itself fetches the update APK: failures and
 * progress are only logged, and a finished download goes straight to the installer.
 */
package com.soltelor.dapeng.view.baseview;

import android.net.Uri;
import android.util.Log;

import com.pgyersdk.update.DownloadFileListener;
import com.pgyersdk.update.PgyUpdateManager;

final class ApkDownloadListener implements DownloadFileListener {
    final BaseFragmentActivity activity;

    ApkDownloadListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void downloadFailed() {
        //下载失败
        Log.w("pgyer", "download apk failed");
    }


    @Override
    public final void downloadSuccessful(Uri uri) {
        //下载完成后直接安装
        Log.w("LD", "download apk Successful");
        // There is no confirmation step; the installer opens as soon as the SDK reports the
        // downloaded file.
        PgyUpdateManager.installApk(uri);
    }


    @Override
    public final void onProgressUpdate(Integer... integers) {
        //下载进度
        Log.e("pgyer", "update download apk progress : " + integers[0]);
    }
}
