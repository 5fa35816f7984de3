/*
 * Cancels a reply recording for a JobCompletionAdapter2 row. If AudioPlayer reports playback, the
 * click pauses and releases it and gives playingView the idle icon. It then deletes
 * dp_<recordName>.mp3 under AppConstants.audioDir if present and runs helper.l on the
 * recorder-timer id. Next it shows the record controls over the playback layout. Finally it calls
 * levelListener.onRecordCancel when audioCallback is non-null.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.util.AudioPlayer;
import com.chad.library.a.a.l;

import java.io.File;

final class AudioStopClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final l holder;

    AudioStopClickListener(JobCompletionAdapter2 presenter, l holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // 取消回复
        final JobCompletionAdapter2 adapter = this.presenter;
        final l helper = this.holder;

        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            AudioPlayer.release();
            // The icon is only reset when playback was active, and playingView itself stays set.
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.ic_audio_play);
            }
        }
        // 判断为路径是否存在
        String path = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";
        // Deleting here means a later save or play click on this row finds no file.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        helper.l(R.id.job_detail_recorder_timer, false);
        adapter.recordControlLayout.setVisibility(View.VISIBLE);
        adapter.playbackLayout.setVisibility(View.GONE);
        if (adapter.audioCallback != null) {
            adapter.levelListener.onRecordCancel();
        }
    }
}
