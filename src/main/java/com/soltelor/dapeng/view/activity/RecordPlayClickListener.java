/*
 * Plays back the just-recorded mp3 and animates the activity's recordPlayImg as the app-wide
 * playing view. The application's static playingView and playingAnimation track the one view being
 * animated. Any earlier view is therefore reset to the static play icon first.
 */
package com.soltelor.dapeng.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;

import java.io.File;

final class RecordPlayClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;

    RecordPlayClickListener(NotifyTaskCodeActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String mp3Path = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        com.c.a.a_2.i("LD", "播放的文件" + mp3Path);
        File file = new File(mp3Path);
        // When the file is missing, only an error log is written and nothing plays.
        if (file.exists()) {
            com.c.a.a_2.i("LD", "播放的文件是存在的");
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.ty_audioplay);
                DaPengApplication.playingView = null;
            }
            DaPengApplication.playingView = activity.recordPlayImg;
            DaPengApplication.playingView.setBackgroundResource(2131165812);
            // The cast relies on the background set just above being an animation drawable.
            DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView
                    .getBackground();
            DaPengApplication.playingAnimation.start();
            // The view goes to playAudio together with the path.
            DaPengApplication.playAudio(mp3Path, DaPengApplication.playingView);
        } else {
            com.c.a.a_2.e("LD", "播放的文件是 不存在的");
        }
    }
}
