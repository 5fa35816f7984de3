/*
 * Shared, stateless MediaPlayer completion listener that calls
 * CourseViewNFragment.resetPlayingView when playback finishes.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.media.MediaPlayer;

final class NFragmentCompletionListener implements MediaPlayer.OnCompletionListener {
  /**
   * The private constructor means this is the single instance every player uses.
   */
  static final MediaPlayer.OnCompletionListener instance = new NFragmentCompletionListener();

  private NFragmentCompletionListener() {
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    CourseViewNFragment.resetPlayingView();
  }
}
