/*
 * Uses the same mm:ss to seconds conversion and two-minute check as the simple tick listener, but
 * at "02:00" it also calls recorder.stopRecording after clicking recordLayout.
 */
package com.soltelor.dapeng.adapter;

import android.widget.Chronometer;

final class ChronometerTickListener2 implements Chronometer.OnChronometerTickListener {
    private final RecordingJobAdapter adapter;

    ChronometerTickListener2(RecordingJobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        RecordingJobAdapter target = this.adapter;
        String time = chronometer.getText().toString();
        String[] parts = time.split(":");

        // The chronometer shows mm:ss; convert it to elapsed seconds
        int minuteSeconds;
        if (parts[0] != null && Integer.parseInt(parts[0]) > 0) {
            minuteSeconds = Integer.parseInt(parts[0]) * 60;
        } else {
            minuteSeconds = 0;
        }

        // Example: "01:59" gives 60 + 59 = 119; the next tick reads "02:00", shows 120 and enters
        // the stop branch.
        int seconds = minuteSeconds + Integer.parseInt(parts[1]);
        target.rectimetxts.setText(String.valueOf(seconds));
        // Recording stops at the two-minute limit
        if (time.equals("02:00")) {
            target.recordLayout.performClick();
            // stopRecording runs after performClick, so recordLayout's click handler runs first.
            target.recorder.stopRecording();
            if (target.voiceAnimation != null && target.voiceAnimation.isRunning()) {
                target.voiceAnimation.stop();
                target.voiceAnimation = null;
            }
        }

    }
}
