/*
 * Discards the current recording for a CourseViewAdapteras row. On click it deletes the file
 * dp_<recordName>.mp3 under AppConstants.audioDir, if that file exists, then switches the row from
 * its audio playback layout back to the recording layout.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.config.AppConstants;

import java.io.File;

final class AudioDeleteClickListener implements View.OnClickListener {
    private final CourseViewAdapteras adapter;
    private final CourseViewAdapteras.ViewHolder holder;

    @Override
    public final void onClick(View v) {
        final CourseViewAdapteras adapter = this.adapter;
        final CourseViewAdapteras.ViewHolder holder = this.holder;

        // 判断为路径是否存在
        String path = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        // These visibility changes run whether or not a file was found.
        holder.audioLayout.setVisibility(View.GONE);
        adapter.recordingLayout.setVisibility(View.VISIBLE);
        adapter.relativeLayout.setVisibility(View.GONE);
    }

    AudioDeleteClickListener(CourseViewAdapteras adapter, CourseViewAdapteras.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
