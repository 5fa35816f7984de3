/*
 * Converts each chronometer tick's MM:SS text into a whole-second count shown in the adapter's
 * rectimetxts. At exactly 02:00 it clicks recordStatusLayout and then stops the adapter's
 * audioRecorder, in that order.
 */
package com.soltelor.dapeng.adapter;

import android.widget.Chronometer;

final class ChronometerStopListener implements Chronometer.OnChronometerTickListener {
    private final JobCompletionAdapter5 adapter;

    ChronometerStopListener(JobCompletionAdapter5 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        JobCompletionAdapter5 jobAdapter = adapter;
        String string;
        int total = 0;
        String time = chronometer.getText().toString();
        String[] timeList = time.split(":");
        // Minutes add 60 seconds each only when the part before the colon is positive; for 01:05
        // the total becomes 60, then 65 once the seconds are added.
        if (timeList[0] != null && Integer.parseInt(timeList[0]) > 0) {
            int min = Integer.parseInt(timeList[0]);
            total = min * 60;
        }
        int seconds = Integer.parseInt(timeList[1]);
        total += seconds;
        string = String.valueOf(total);
        jobAdapter.rectimetxts.setText(string);

        if (time.equals("02:00")) {
            jobAdapter.recordStatusLayout.performClick();
            jobAdapter.audioRecorder.stopRecording();
        }
    }
}
