/*
 * Stateless MediaPlayer completion listener shared through one static instance; when a player it
 * is attached to finishes, it calls NotifyTaskCodeActivitys.stopAllPlayback.
 */
package com.soltelor.dapeng.view.activity;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    static final MediaPlayer.OnCompletionListener COMPLETION_LISTENER = new PlaybackCompletionListener();

    private PlaybackCompletionListener() {
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        NotifyTaskCodeActivitys.stopAllPlayback();
    }
}
