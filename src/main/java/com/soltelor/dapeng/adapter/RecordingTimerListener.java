/*
 * Same tick handling as PlainTimerListener, turning the chronometer's mm:ss text into total
 * seconds for rectimetxts, but it also logs each tick and, at 02:00, calls
 * recordHelper.stopRecording besides stopping the chronometer and clicking recordLayout.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.util.ChronometerListener;
import com.soltelor.dapeng.util.MyChronometer;

final class RecordingTimerListener implements ChronometerListener {
    private final CourseJobAdapter adapter;

    RecordingTimerListener(CourseJobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onTick(MyChronometer chronometer) {
        String time = chronometer.getText().toString();
        String timeTemp[] = time.split(":");
        int la_time = 0;
        if (timeTemp[0] != null) {
            int minute = Integer.parseInt(timeTemp[0]);
            if (minute > 0) {
                la_time = 60 * minute;
            }
        }
        la_time += Integer.parseInt(timeTemp[1]);

        adapter.rectimetxts.setText(String.valueOf(la_time));

        com.c.a.a_2.d("LD", "录音--->" + time);

        // Only the exact text "02:00" triggers the stop: "01:59" shows 119 and continues, "02:00"
        // shows 120 and ends recording.
        if (time.equals("02:00")) {
            adapter.recordChronometer.stop();
            adapter.recordLayout.performClick();
            adapter.recordHelper.stopRecording();
            if (adapter.recordAnimation != null && adapter.recordAnimation.isRunning()) {
                adapter.recordAnimation.stop();
                adapter.recordAnimation = null;
            }
        }
    }
}
