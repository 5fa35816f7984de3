package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.util.baoliw.player.PlayerCallback;

/**
 * Captures vid, bitrate and autoPlay when it is constructed, so onCallback uses those values even if
 * the activity's fields change later.
 */
final class PlayerSetVidCallback implements PlayerCallback {
    private final TorlevoPlayerActivity playerActivity;
    private final String vid;
    private final int bitrate;
    private final boolean autoPlay;

    PlayerSetVidCallback(TorlevoPlayerActivity pa, String vid, int bitrate, boolean autoPlay) {
        this.playerActivity = pa;
        this.vid = vid;
        this.bitrate = bitrate;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void onCallback() {
        TorlevoPlayerActivity activity = this.playerActivity;
        String vid = this.vid;
        // Every call passes the same literal student id, whatever the vid.
        activity.videoView.setVidWithStudentId(vid,
                this.bitrate, this.autoPlay, "123");
    }
}
