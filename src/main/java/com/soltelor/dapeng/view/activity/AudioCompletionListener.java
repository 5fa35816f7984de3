/*
 * When the MediaPlayer finishes playback, resets the AudioActivity root view's background to the
 * setting_bg drawable.
 */
package com.soltelor.dapeng.view.activity;

import android.media.MediaPlayer;

import com.soltelor.dapeng.R;

final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioActivity activity;

    AudioCompletionListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer MediaPlayer) {
        activity.rootView.setBackgroundResource(R.drawable.setting_bg);
    }
}
