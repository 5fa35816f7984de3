package com.soltelor.dapeng.view.activity;

import android.media.MediaPlayer;

final class NotifyCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Stateless, so one shared instance serves every player it is attached to.
     */
    static final MediaPlayer.OnCompletionListener instance = new NotifyCompletionListener();

    private NotifyCompletionListener() {
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        NotifyTaskCodeActivity.resetPlayBackground();
    }
}
