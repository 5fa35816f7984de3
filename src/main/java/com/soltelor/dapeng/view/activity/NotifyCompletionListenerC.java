package com.soltelor.dapeng.view.activity;

import android.media.MediaPlayer;

final class NotifyCompletionListenerC implements MediaPlayer.OnCompletionListener {
    /**
     * Holds no state, so one shared instance can serve every MediaPlayer it is set on.
     */
    static final MediaPlayer.OnCompletionListener instance = new NotifyCompletionListenerC();

    private NotifyCompletionListenerC() {
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        NotifyTaskCodeActivityC.resetPlayingBackground();
    }
}
