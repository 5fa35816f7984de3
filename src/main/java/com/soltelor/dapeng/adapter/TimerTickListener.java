/*
 * On each chronometer tick, writes the elapsed total seconds into the owner's rectimetxts. At
 * exactly "02:00" it clicks the owner's recordingLayout and stops and clears any running
 * recordAnimation.
 */
package com.soltelor.dapeng.adapter;

import android.widget.Chronometer;

final class TimerTickListener implements Chronometer.OnChronometerTickListener {
    private final JobCompletionAdapter4 owner;

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        JobCompletionAdapter4 adapter = this.owner;
        String elapsedText = chronometer.getText().toString();
        String[] timeParts = elapsedText.split(":");
        // Expects "MM:SS"; e.g. "01:35" gives 1*60+35 = 95. Non-numeric parts throw
        // NumberFormatException.
        int totalSeconds = (timeParts[0] != null && Integer.parseInt(timeParts[0]) > 0 ? Integer.parseInt(timeParts[0]) * 60 : 0)
                + Integer.parseInt(timeParts[1]);
        adapter.rectimetxts.setText(String.valueOf(totalSeconds));
        //到两分钟时自动停止
        if (elapsedText.equals("02:00")) {
            // The auto stop works through recordingLayout's own click handler, so whatever that
            // handler does also happens here.
            adapter.recordingLayout.performClick();
            if (adapter.recordAnimation != null && adapter.recordAnimation.isRunning()) {
                adapter.recordAnimation.stop();
                adapter.recordAnimation = null;
            }
        }
    }

    TimerTickListener(JobCompletionAdapter4 owner) {
        this.owner = owner;
    }
}
