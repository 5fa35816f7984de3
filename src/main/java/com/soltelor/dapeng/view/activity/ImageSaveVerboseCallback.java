/*
 * Passes a finished non-GIF download started by ImagePermissionCallback to the
 * RequireScrennImgActivity handler, reaching it through the parent callback, and only logs
 * progress.
 */
package com.soltelor.dapeng.view.activity;

import android.os.Bundle;
import android.os.Message;

import com.soltelor.dapeng.util.DownloadListener;
import com.c.a.a_2;

final class ImageSaveVerboseCallback implements DownloadListener {
    final ImagePermissionCallback parent;

    ImageSaveVerboseCallback(ImagePermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onComplete(String filePath) {
        a_2.v("LD", "图片保存:" + filePath);
        // The message carries what 1 and the path under "hit", the same form that
        // ImageSaveCallback sends, so one handler can serve both.
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("hit", filePath);
        msg.setData(bundle);
        msg.what = 1;
        this.parent.activity.handler.sendMessage(msg);
    }

    @Override
    public final void onProgress(int progress) {
        a_2.d("LD", "已下载" + progress + "%");
    }
}
