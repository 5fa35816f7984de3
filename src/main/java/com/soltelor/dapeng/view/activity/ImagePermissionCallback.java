/*
 * Handles the permission result before an image of RequireScrennImgActivity is saved, taking the
 * URL from the "url" entry of params. When U receives true, a GIF is saved by downloadAndSave
 * under a timestamp name, and any other file goes through DownloadManager into saveDir with
 * ImageSaveVerboseCallback. U with false and V with false only show a toast. V with true opens a
 * ConfirmDialog whose action is PermissionSettingsAction.
 */
package com.soltelor.dapeng.view.activity;

import java.io.File;
import java.util.Map;

import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.DownloadManager;
import com.soltelor.dapeng.util.ToastUtils;
import com.c.a.a_2;
import com.hjq.permissions.b_2;

final class ImagePermissionCallback implements b_2 {
    final RequireScrennImgActivity activity;
    final Map params;

    ImagePermissionCallback(RequireScrennImgActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void U(boolean all) {
        if (all) {
            a_2.d("LD", "获取权限成功");
            String url = (String) this.params.get("url");
            // The type is the text after the last dot, so for a/b/pic.GIF it is GIF. With no dot,
            // lastIndexOf gives -1 and the whole URL becomes the type. Only exactly gif or GIF
            // match, so a type of Gif takes the DownloadManager path.
            String type = url.substring(url.lastIndexOf(".") + 1, url.length());
            if ("gif".equals(type) || "GIF".equals(type)) {
                String name = AppUtils.getCurrentTimestamp() + ".gif";
                // saveDir and the name are joined with no separator, so saveDir must end with its
                // own separator.
                RequireScrennImgActivity.downloadAndSave(url, this.activity, this.activity.saveDir + name, this.activity.handler);
                return;
            }
            String dir = this.activity.saveDir;
            // The directory is created only on this non-GIF path.
            if (!new File(dir).exists()) {
                new File(dir).mkdirs();
            }
            DownloadManager.getInstance().download(url, dir, new ImageSaveVerboseCallback(this));
            return;
        }
        ToastUtils.showToast("获取权限成功，部分权限未正常授予");
    }

    @Override
    public final void V(boolean never) {
        if (never) {
            a_2.e("LD", "被永久拒绝授权，请手动授予权限");
            new ConfirmDialog(this.activity, new PermissionSettingsAction(this)).show();
            return;
        }
        ToastUtils.showToast("获取权限失败");
    }
}
