/*
 * Like TimerTickListener, it shows elapsed seconds and, at "02:00", clicks recordingLayout and
 * clears the animation. In addition, it calls recorderHelper.stopRecording right after the click.
 */
package com.soltelor.dapeng.adapter;

import android.widget.Chronometer;

final class TimerTickStopListener implements Chronometer.OnChronometerTickListener {
    private final JobCompletionAdapter4 owner;

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        JobCompletionAdapter4 adapter = this.owner;
        String text = chronometer.getText().toString();
        String[] timeParts = text.split(":");
        // Expects "MM:SS"; e.g. "00:42" gives 0+42 = 42, and a non-numeric part throws
        // NumberFormatException.
        int seconds = (timeParts[0] != null && Integer.parseInt(timeParts[0]) > 0 ? Integer.parseInt(timeParts[0]) * 60 : 0)
                + Integer.parseInt(timeParts[1]);
        adapter.rectimetxts.setText(String.valueOf(seconds));
        //到两分钟时自动停止
        if (text.equals("02:00")) {
            adapter.recordingLayout.performClick();
            // Called after performClick, so the layout's click handler runs before the recorder is
            // told to stop.
            adapter.recorderHelper.stopRecording();
            if (adapter.recordAnimation != null && adapter.recordAnimation.isRunning()) {
                adapter.recordAnimation.stop();
                adapter.recordAnimation = null;
            }
        }
    }

    TimerTickStopListener(JobCompletionAdapter4 owner) {
        this.owner = owner;
    }
}
