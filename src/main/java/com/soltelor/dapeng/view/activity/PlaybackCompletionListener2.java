/*
 * Shared stateless listener that calls TaskCodeActivity.resetPlayingView whenever a MediaPlayer it
 * is set on finishes playing.
 */
package com.soltelor.dapeng.view.activity;

import android.media.MediaPlayer;

// 播放结束
final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    static final MediaPlayer.OnCompletionListener INSTANCE = new PlaybackCompletionListener2();

    private PlaybackCompletionListener2() {
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        TaskCodeActivity.resetPlayingView();
    }
}
