/*
 * Ends recording for a CourseViewAdapteras row and shows the recording's length in seconds on the
 * given TextView. A click clears the recording state, stops the animation and swaps the recording
 * layout for the playback layout. Only if the recorded file exists does it create a MediaPlayer in
 * the adapter's shared field and convert the adapter's recordDuration from "m:s" into total
 * seconds. It then releases that player again before returning.
 */
package com.soltelor.dapeng.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.soltelor.dapeng.config.AppConstants;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.File;
import java.io.IOException;

final class AudioDurationClickListener implements View.OnClickListener {
    private final CourseViewAdapteras adapter;
    private final TextView view;

    @Override
    public final void onClick(View v) {
        TextView durationView = this.view;
        adapter.setRecordingState(false);
        if (adapter.recordingAnimation.isRunning()) {
            adapter.recordingAnimation.stop();
        }
        adapter.recordingLayout.setVisibility(View.GONE);
        adapter.relativeLayout.setVisibility(View.VISIBLE);

        // Without a file the label reads 0" and no player is created.
        String path = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";
        if (new File(path).exists()) {
            adapter.mediaPlayer = new MediaPlayer();
            try {
                adapter.mediaPlayer.setDataSource(path);
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        } else {
            durationView.setText("0\"");
            return;
        }

        // recordTime holds "minutes:seconds"
        String[] split = adapter.recordDuration.split(":");
        int min = 0;
        int second = 0;
        if (split[0] != null) {
            min = Integer.parseInt(split[0]);
            if (min > 0) {
                min = 60 * min;
            } else {
                min = 0;
            }
        }
        if (split[1] != null) {
            second = Integer.parseInt(split[1]);
        }
        // Example: recordDuration "2:05" gives min 120 and second 5, so the label shows 125". A
        // value without ":" leaves split with one element, and split[1] then throws. A non-numeric
        // part makes parseInt throw.
        int t = split[1] != null ? min + second : 0;

        durationView.setText(t + "\"");
        // The player is stopped, reset, released and the field set to null, so no player instance
        // is left on the adapter after this click.
        adapter.mediaPlayer.stop();
        adapter.mediaPlayer.reset();
        adapter.mediaPlayer.release();
        adapter.mediaPlayer = null;
    }

    AudioDurationClickListener(CourseViewAdapteras adapter, TextView view) {
        this.adapter = adapter;
        this.view = view;
    }
}
