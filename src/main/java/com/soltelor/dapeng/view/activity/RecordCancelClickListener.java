/*
 * Cancels a voice recording: it stops any playback, restores the voice button icon, clears the
 * recording flags, deletes the recorded mp3 and switches the panels back.
 */
package com.soltelor.dapeng.view.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.util.AudioPlayer;

import java.io.File;

final class RecordCancelClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;

    RecordCancelClickListener(NotifyTaskCodeActivitys activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        // Same path pattern as the play, save and stop listeners, so all of them refer to one
        // file.
        String mp3Path = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        // Playback is paused, then released; the shared playing view's icon is reset only when one
        // is registered.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            AudioPlayer.release();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.ty_bofang);
            }
        }
        Drawable drawable = activity.getResources().getDrawable(R.drawable.dp_luzhi_xiala);
        activity.tvYuyin.setCompoundDrawablesWithIntrinsicBounds(drawable,
                                                                          null, null, null);
        activity.tvYuyin.setCompoundDrawablePadding(4);
        activity.recording = false;
        // enabled mirrors recording, so it is false afterwards and TorlevoPlayClickListener
        // accepts clicks again.
        DaPengApplication.enabled = activity.recording;
        File file = new File(mp3Path);
        if (file.exists()) {
            file.delete();
        }
        activity.luzhizhonglay.setVisibility(View.VISIBLE);
        activity.audioLayout.setVisibility(View.GONE);
        activity.rectimetxt.setVisibility(View.GONE);
        // Leaves recordEnabled true, the same end state the save listener sets.
        activity.recordEnabled = true;
    }
}
