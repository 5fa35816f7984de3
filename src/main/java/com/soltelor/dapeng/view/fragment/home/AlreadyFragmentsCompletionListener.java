/*
 * Shared, stateless MediaPlayer completion listener: when playback ends it ignores the player and
 * calls CourseViewAlreadyFragments.resetPlayingBackground.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.media.MediaPlayer;

final class AlreadyFragmentsCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * The private constructor means this is the only instance, so any player can reuse it.
     */
    static final MediaPlayer.OnCompletionListener instance = new AlreadyFragmentsCompletionListener();

    private AlreadyFragmentsCompletionListener() {
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        CourseViewAlreadyFragments.resetPlayingBackground();
    }
}
