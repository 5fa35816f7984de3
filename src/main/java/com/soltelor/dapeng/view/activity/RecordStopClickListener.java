/*
 * Stops recording and shows the recorded length. Nothing happens unless toggleRecord(false)
 * returns true. After that it resets the play icon, stops the animation, switches panels and
 * derives whole seconds from the activity's recordTime text.
 */
package com.soltelor.dapeng.view.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.config.AppConstants;

import java.io.File;
import java.io.IOException;

final class RecordStopClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;

    RecordStopClickListener(NotifyTaskCodeActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.toggleRecord(false)) {
            activity.recordPlayImg.setBackgroundResource(R.drawable.ty_audioplay);
            if (activity.recordingAnim.isRunning()) {
                activity.recordingAnim.stop();
            }
            activity.luzhizhonglay.setVisibility(View.GONE);
            activity.rectimetxt.setVisibility(View.VISIBLE);
            activity.relativlLayout.setVisibility(View.VISIBLE);
            String mp3Path = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
            // Without the file the length shows 0" and the method returns before any player is
            // created.
            if (!new File(mp3Path).exists()) {
                com.c.a.a_2.d("LD", "1111录音时长:");
                activity.recordLength.setText("0\"");
                return;
            }
            // The player only receives the data source and is then stopped, reset and released;
            // the shown length comes from recordTime, not from the player.
            activity.player = new MediaPlayer();
            try {
                activity.player.setDataSource(mp3Path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // recordTime is "mm:ss"; convert it to seconds
            int duration = 0;
            // Example: "01:25" splits into "01" and "25", giving 60 + 25 = 85, shown as 85";
            // minutes are added only when greater than zero.
            String[] ls = activity.recordTime.split(":");
            if ((ls[0] != null) && (Integer.parseInt(ls[0]) > 0)) {
                duration = duration + Integer.parseInt(ls[0]) * 60;
            }
            if (ls[1] != null) {
                duration = duration + Integer.parseInt(ls[1]);
            }
            com.c.a.a_2.d("LD", "22222录音时长:" + duration);
            activity.recordLength.setText(duration + "\"");
            activity.player.stop();
            activity.player.reset();
            activity.player.release();
            activity.player = null;
        }
    }
}
