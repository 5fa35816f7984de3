/*
 * Forwards the player's mode-change callback and its mode string to the activity's
 * screenModeHandler, applying it to the activity's videoView.
 */
package com.soltelor.dapeng.view.activity;

import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;

final class ChangeModeListener implements IPolyvOnChangeModeListener {
    private final TorlevoPlayerActivity playerActivity;

    ChangeModeListener(TorlevoPlayerActivity pa) {
        playerActivity = pa;
    }

    @Override
    public final void onChangeMode(String mode) {
        TorlevoPlayerActivity a = this.playerActivity;
        a.screenModeHandler.changeMode(a.videoView, mode);
    }
}
