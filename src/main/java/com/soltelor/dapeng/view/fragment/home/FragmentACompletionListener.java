/*
 * Shared, stateless MediaPlayer completion listener that calls
 * CourseViewFragmentA.stopAudioHighlight when playback ends.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.media.MediaPlayer;

final class FragmentACompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * The private constructor makes this the only instance, reused by every player.
     */
    static final MediaPlayer.OnCompletionListener instance = new FragmentACompletionListener();

    private FragmentACompletionListener() {
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        CourseViewFragmentA.stopAudioHighlight();
    }
}
