/*
 * Passes a finished download for RequireScrennImgActivity to the activity's handler, and only logs
 * progress.
 */
package com.soltelor.dapeng.view.activity;

import android.os.Bundle;
import android.os.Message;

import com.soltelor.dapeng.util.DownloadListener;
import com.c.a.a_2;

final class ImageSaveCallback implements DownloadListener {
    final RequireScrennImgActivity activity;

    ImageSaveCallback(RequireScrennImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(String filePath) {
        a_2.d("LD", "图片保存:" + filePath);
        // what must be 1 and the path must sit under "hit", because those are the values
        // ScreenImgSaveMessageHandler reads to toast the path and trigger a media scan.
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("hit", filePath);
        msg.setData(bundle);
        msg.what = 1;
        this.activity.handler.sendMessage(msg);
    }

    @Override
    public final void onProgress(int progress) {
        a_2.d("LD", "已下载" + progress + "%");
    }
}
