/*
 * Completion listener that logs under tag LD and, if DaPengApplication.playingView is set, gives
 * that view the play_bofang background.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.media.MediaPlayer;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.common.log.Logger;

final class CompletionBackgroundListener implements MediaPlayer.OnCompletionListener {
  final CourseViewAlreadyFragmentJ fragment;

  CompletionBackgroundListener(CourseViewAlreadyFragmentJ fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    Logger.i("LD","----> mm ");
    // When no view is stored, playback completion only produces the log line.
    if(DaPengApplication.playingView!=null)
      DaPengApplication.playingView.setBackgroundResource(R.mipmap.play_bofang);
  }
}
