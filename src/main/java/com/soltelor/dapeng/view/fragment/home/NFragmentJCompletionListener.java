/*
 * Shared, stateless MediaPlayer completion listener that calls
 * CourseViewNFragmentJ.resetPlayingBackground once playback finishes.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.media.MediaPlayer;

final class NFragmentJCompletionListener implements MediaPlayer.OnCompletionListener {
  /**
   * The private constructor means this one instance is shared by every player.
   */
  static final MediaPlayer.OnCompletionListener instance = new NFragmentJCompletionListener();

  private NFragmentJCompletionListener() {
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    CourseViewNFragmentJ.resetPlayingBackground();
  }
}
