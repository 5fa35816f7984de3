/*
 * Handles the result of the Pgyer update check that BaseFragmentActivity.checkForUpdate registers.
 * An update is acted on only when its version name starts with "vn". It then either shows an
 * UpdateDialog whose callback lets the SDK download, or routes the APK through the activity's
 * DownloadManager when AppConstants.selfDownload is set. The later callbacks read the activity's
 * updateDialog, pendingDownload and downloadManager fields set here. DaPengApplication.flagS is
 * set while an update is pending and cleared once a download starts.
 */
package com.soltelor.dapeng.view.baseview;

import com.alibaba.fastjson.JSON;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.util.UpdateDialog;
import com.soltelor.dapeng.util.download.DownloadDbHelper;
import com.soltelor.dapeng.util.download.DownloadInfo;
import com.soltelor.dapeng.util.download.DownloadManager;
import com.common.log.Logger;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;

import java.io.File;

final class AppUpdateListener implements UpdateManagerListener {
    final BaseFragmentActivity activity;

    AppUpdateListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNoUpdateAvailable() {
        //没有检测到新版本...已是最新版本...
        Logger.w("LD", "没有检测到可更新版本...已是最新版本...");
    }

    @Override
    public final void onUpdateAvailable(final AppBean appBean) {
        String versionCode = appBean.getVersionCode();
        // Appends the version code and extension to the activity's prefix, e.g. "dpjy" with
        // version code "12" gives "dpjy12.apk", which is passed as the first DownloadInfo argument
        // below.
        activity.apkNamePrefix = activity.apkNamePrefix + versionCode + ".apk";
        String releaseNote = appBean.getReleaseNote();
        String versionName = appBean.getVersionName();
        Logger.r("LD", "是否更新？？？：：" + JSON.toJSONString(appBean));
        //判断该版本类型
        if (versionName.startsWith("vn")) {
            //flagS=true 需要更新
            DaPengApplication.flagS = true;
            if (!AppConstants.selfDownload) {
                //让蒲公英框架下载
                activity.updateDialog = new UpdateDialog(activity, new DownloadApkCallback(this, appBean), releaseNote);
                activity.updateDialog.show();
                return;
            }
            //自己下载
            activity.pendingDownload = new DownloadInfo(activity.apkNamePrefix, appBean.getDownloadURL());
            DownloadManager downloadManager = activity.downloadManager;
            DownloadInfo pendingDownload = activity.pendingDownload;
            //数据库中已有下载任务信息时，删除旧文件、进度归零后重新下载
            if (DownloadDbHelper.hasInfo(downloadManager.database, pendingDownload) && AppConstants.redownloadEnabled) {
                activity.updateDialog = new UpdateDialog(activity, new StartDownloadCallback(this), releaseNote);
                activity.updateDialog.show();
                DaPengApplication.flagS = false;
                activity.updateDialog.showUpdating();
                String url = activity.pendingDownload.url;
                // The task is added and paused before the old file is deleted, so the manager has
                // an entry for url and the download is stopped. The code then waits 100 ms before
                // reopening the database, resetting progress and starting again.
                downloadManager.addTask(pendingDownload);
                downloadManager.pauseDownload(url);
                try {
                    // Relies on addTask having put an entry under url in downloadManager.map; its
                    // fileName locates the partial file inside downloadDir.
                    File file = new File(DownloadManager.downloadDir, downloadManager.map.get(url).fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                downloadManager.database = downloadManager.dbHelper.getWritableDatabase();
                DownloadDbHelper.resetProgress(downloadManager.database, url);
                downloadManager.startDownload(url);
                return;
            }
            // Reached when there is no stored record or re-download is disabled;
            // InstallOrRetryCallback then starts or toggles the download.
            activity.updateDialog = new UpdateDialog(activity, new InstallOrRetryCallback(this), releaseNote);
            activity.updateDialog.show();
        }
    }

    @Override
    public final void checkUpdateFailed(Exception e) {
        Logger.w("LD", "版本更新检测失败:" + e.getMessage());
        // Only a dialog still on screen is cancelled; a null or hidden dialog is left alone.
        if (activity.updateDialog != null && activity.updateDialog.isShowing()) {
            activity.updateDialog.cancel();
        }
    }
}
