/*
 * Shared singleton that ignores the what and extra codes and returns whatever the activity's
 * static handleInfo() reports.
 */
package com.soltelor.dapeng.view.activity;

import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

final class InfoListener implements IPolyvOnInfoListener2 {
    static final IPolyvOnInfoListener2 instance = new InfoListener();

    private InfoListener() {
    }

    @Override
    public final boolean onInfo(int what, int extra) {
        return TorlevoPlayerActivity.handleInfo();
    }
}
