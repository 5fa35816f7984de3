/*
 * Mirrors each chronometer tick as a whole-second count in the adapter's rectimetxts, and clicks
 * recordStatusLayout when the text reads exactly 02:00. Unlike ChronometerStopListener, it does
 * not call the recorder itself.
 */
package com.soltelor.dapeng.adapter;

import android.widget.Chronometer;

final class ChronometerTickListener implements Chronometer.OnChronometerTickListener {
    private final JobCompletionAdapter5 adapter;

    ChronometerTickListener(JobCompletionAdapter5 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        final JobCompletionAdapter5 jobCompletionAdapter = this.adapter;
        String string;
        int total = 0;
        String time = chronometer.getText().toString();
        String[] timeList = time.split(":");
        if (timeList[0] != null && Integer.parseInt(timeList[0]) > 0) {
            int min = Integer.parseInt(timeList[0]);
            total = min * 60;
        }
        int seconds = Integer.parseInt(timeList[1]);
        total += seconds;
        string = String.valueOf(total);
        jobCompletionAdapter.rectimetxts.setText(string);

        // The exact string match fires only on the tick showing 02:00, which the code above counts
        // as 120 seconds.
        if (time.equals("02:00")) {
            jobCompletionAdapter.recordStatusLayout.performClick();
        }
    }
}
