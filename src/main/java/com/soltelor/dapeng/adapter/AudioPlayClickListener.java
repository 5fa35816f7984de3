/*
 * Plays the current recording, dp_<recordName>.mp3 under AppConstants.audioDir, when its play icon
 * is tapped. It works through static state on DaPengApplication. Any view already marked as
 * playing gets the idle play icon back, and this view becomes playingView. Its background becomes
 * the animated drawable, that animation is started, and the file and view are handed to
 * DaPengApplication.playAudio. A missing file is only logged.
 */
package com.soltelor.dapeng.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;

import java.io.File;

final class AudioPlayClickListener implements View.OnClickListener {
    private final ImageView imageView;


    @Override
    public final void onClick(View v) {
        final ImageView playView = this.imageView;

        String path = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";
        com.c.a.a_2.i("LD", "播放的文件" + path);
        if (new File(path).exists()) {
            com.c.a.a_2.i("LD", "播放的文件是存在的");
            // At most one view is held as playingView; the previous one is reset before it is
            // replaced.
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.ic_audio_play);
                DaPengApplication.playingView = null;
            }
            DaPengApplication.playingView = playView;
            playView.setBackgroundResource(R.drawable.play_audio_anim);
            // The cast relies on play_audio_anim having just been set as the background; the
            // animation is kept in DaPengApplication.playingAnimation.
            DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
            DaPengApplication.playingAnimation.start();
            DaPengApplication.playAudio(path, DaPengApplication.playingView);
        } else {
            com.c.a.a_2.e("LD", "播放的文件是 不存在的");
        }
    }

    AudioPlayClickListener(ImageView view) {
        this.imageView = view;
    }
}
