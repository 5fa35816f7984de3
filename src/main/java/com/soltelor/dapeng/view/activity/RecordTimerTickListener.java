/*
 * Chronometer tick handler that shows the elapsed recording time in seconds and ends the recording
 * at the two-minute mark.
 */
package com.soltelor.dapeng.view.activity;

import android.widget.Chronometer;

final class RecordTimerTickListener implements Chronometer.OnChronometerTickListener {
    private final NotifyTaskCodeActivitys activity;

    RecordTimerTickListener(NotifyTaskCodeActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        String time = chronometer.getText().toString();
        // Same mm:ss arithmetic as the stop listener: "01:05" gives 60 + 5 = 65, which is written
        // to rectimetxts.
        String[] ls = time.split(":");
        int duration = 0;
        if ((ls[0] != null) && (Integer.parseInt(ls[0]) > 0)) {
            duration = duration + Integer.parseInt(ls[0]) * 60;
        }
        duration = duration + Integer.parseInt(ls[1]);

        activity.rectimetxts.setText(String.valueOf(duration));
        // Recording stops automatically after two minutes
        if (time.equals("02:00")) {
            // Stopping is done by simulating a click on luzhizhonglay and then calling the
            // presenter directly; recordingAnim is cleared only if it was running.
            activity.luzhizhonglay.performClick();
            activity.recordPresenter.stopRecording();
            if (activity.recordingAnim != null && activity.recordingAnim.isRunning()) {
                activity.recordingAnim.stop();
                activity.recordingAnim = null;
            }
        }
    }
}
