/*
 * Handles the permission result before an image of ScrennImgActivity is saved, taking the URL from
 * the "url" entry of params. When U receives true, a GIF is saved by downloadImage under its own
 * file name in cameraDirectory, and any other file goes through DownloadManager with
 * ScreenImgDownloadCallback. False results only show a toast, except that V with true opens a
 * ConfirmDialog built with ImagePermissionCallback2.
 */
package com.soltelor.dapeng.view.activity;

import java.io.File;
import java.util.Map;

import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.DownloadManager;
import com.soltelor.dapeng.util.ToastUtils;
import com.c.a.a_2;
import com.hjq.permissions.b_2;

final class ScreenImgPermissionCallback implements b_2 {
    final ScrennImgActivity activity;
    final Map params;

    ScreenImgPermissionCallback(ScrennImgActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void U(boolean all) {
        if (all) {
            a_2.d("LD", "获取权限成功");
            String url = (String) this.params.get("url");
            // The type is the text after the last dot, so for x/anim.gif it is gif. Only exactly
            // gif or GIF count as a GIF.
            String type = url.substring(url.lastIndexOf(".") + 1, url.length());
            a_2.i("LD", "图片类型:" + type);
            if ("gif".equals(type) || "GIF".equals(type)) {
                // The GIF keeps the name after the last slash, so x/anim.gif is saved as
                // cameraDirectory followed by anim.gif. cameraDirectory therefore needs a trailing
                // separator.
                ScrennImgActivity.downloadImage(url, this.activity, this.activity.cameraDirectory + url.substring(url.lastIndexOf("/") + 1, url.length()), this.activity.handler);
                return;
            }
            String dir = this.activity.cameraDirectory;
            // The directory is created only on this non-GIF path.
            if (!new File(dir).exists()) {
                new File(dir).mkdirs();
            }
            DownloadManager.getInstance().download(url, dir, new ScreenImgDownloadCallback(this));
            return;
        }
        ToastUtils.showToast("获取权限成功，部分权限未正常授予");
    }

    @Override
    public final void V(boolean never) {
        if (never) {
            a_2.e("LD", "被永久拒绝授权，请手动授予权限");
            new ConfirmDialog(this.activity, new ImagePermissionCallback2(this)).show();
            return;
        }
        ToastUtils.showToast("获取权限失败");
    }
}
