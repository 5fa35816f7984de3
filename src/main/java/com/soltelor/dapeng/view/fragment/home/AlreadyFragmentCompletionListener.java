/*
 * Shared, stateless MediaPlayer completion listener: when playback ends it ignores the player
 * argument and calls CourseViewAlreadyFragment.resetVoiceBackground.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.media.MediaPlayer;

final class AlreadyFragmentCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * The private constructor means this is the only instance, so every player can share it.
     */
    static final MediaPlayer.OnCompletionListener instance = new AlreadyFragmentCompletionListener();

    private AlreadyFragmentCompletionListener() {
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        CourseViewAlreadyFragment.resetVoiceBackground();
    }
}
