/*
 * Click handler that passes its audio path to the activity's onImageClick with index 0 and the
 * recordPlayImg1 view, doing nothing while the activity is recording.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

final class PlayAudioClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final String audioPath;

    PlayAudioClickListener(NotifyTaskCodeActivitys activity, String audioPath) {
        this.activity = activity;
        this.audioPath = audioPath;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.recording) {
            activity.onImageClick(0, audioPath, activity.recordPlayImg1);
        }
    }
}
