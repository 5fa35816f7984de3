/*
 * Handles a player error by showing the activity's error view and a short toast, both with the
 * same fixed message carrying code 20001. onError always returns true.
 */
package com.soltelor.dapeng.view.activity;

import android.widget.Toast;

import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;

final class ErrorListener implements IPolyvOnErrorListener2 {
    private final TorlevoPlayerActivity playerActivity;

    ErrorListener(TorlevoPlayerActivity pa) {
        playerActivity = pa;
    }

    @Override
    public final boolean onError() {
        TorlevoPlayerActivity p = playerActivity;
        p.showErrorView(
                "当前视频无法播放，请尝试切换网络重新播放或者向管理员反馈(error code 20001)");
        Toast.makeText(p, "当前视频无法播放，请尝试切换网络重新播放或者向管理员反馈(error code 20001)",
                Toast.LENGTH_SHORT).show();
        return true;
    }
}
