/*
 * Recorder callback that turns each finished recording into a Recorder from its duration and path.
 * It appends the Recorder to the AudioActivity's recorders list, refreshes the adapter and moves
 * the list to the new row.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.model.Recorder;
import com.soltelor.dapeng.util.RecorderCallback;

/**
 * 录音回调函数
 */
final class RecordAddedCallback implements RecorderCallback{

    final private AudioActivity activity;
    RecordAddedCallback(AudioActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onRecordAdded(float duration, String recPath) {
        final AudioActivity activity = this.activity;
        final Recorder recorder = new Recorder(duration, recPath);
        // add recorder
        activity.recorders.add(recorder);
        activity.recorderAdapter.notifyDataSetChanged();
        // size() - 1 is the index of the row just added, so after the first recording it is 0.
        activity.recorderList.setSelection(activity.recorders.size() - 1);
    }
}
