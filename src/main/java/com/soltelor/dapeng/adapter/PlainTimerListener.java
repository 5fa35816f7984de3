/*
 * On each chronometer tick, converts its mm:ss text into total seconds for adapter.rectimetxts
 * and, once the text reads exactly 02:00, stops the chronometer, performs a click on recordLayout
 * and stops and clears any running recordAnimation.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.util.ChronometerListener;
import com.soltelor.dapeng.util.MyChronometer;

final class PlainTimerListener implements ChronometerListener {
    private final CourseJobAdapter adapter;

    PlainTimerListener(CourseJobAdapter adapter) {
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
        // Example: "01:25" gives 60 × 1 + 25 = 85; the text must contain a colon, since
        // timeTemp[1] is read unconditionally.
        la_time += Integer.parseInt(timeTemp[1]);

        adapter.rectimetxts.setText(String.valueOf(la_time));

        if (time.equals("02:00")) {
            adapter.recordChronometer.stop();
            adapter.recordLayout.performClick();
            if (adapter.recordAnimation != null && adapter.recordAnimation.isRunning()) {
                adapter.recordAnimation.stop();
                adapter.recordAnimation = null;
            }
        }
    }
}
