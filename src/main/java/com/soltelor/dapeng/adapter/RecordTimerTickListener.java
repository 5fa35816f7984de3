/*
 * On each chronometer tick converts its "MM:SS" text into a total second count, shows it in the
 * adapter's rectimetxts, and at exactly "02:00" stops the chronometer, clicks recordLayout and
 * stops recordManager.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.util.ChronometerListener;
import com.soltelor.dapeng.util.MyChronometer;

final class RecordTimerTickListener implements ChronometerListener {
   private final JobCompletionAdapter adapter;

   @Override
   public final void onTick(MyChronometer chronometer) {
      JobCompletionAdapter jobAdapter = this.adapter;
      String text = chronometer.getText().toString();
      String[] parts = text.split(":");
      String minutes = parts[0];
      // Example: "01:15" gives 60 from the minutes plus 15, so "75" is shown; "00:42" skips the
      // multiply and shows "42".
      int minuteSeconds = 0;
      if(minutes != null) {
         minutes = parts[0];
         minuteSeconds = Integer.parseInt(minutes);
         if(minuteSeconds > 0) {
            minutes = parts[0];
            minuteSeconds = Integer.parseInt(minutes);
            minuteSeconds *= 60;
         } else {
            minuteSeconds = 0;
         }
      }

      String seconds = parts[1];
      int totalSeconds = Integer.parseInt(seconds);
      totalSeconds += minuteSeconds;
      String totalText = String.valueOf(totalSeconds);
      jobAdapter.rectimetxts.setText(totalText);
      // Recording stops automatically at the two-minute limit
      boolean limitReached = text.equals("02:00");
      if(limitReached) {
         jobAdapter.chronometer.stop();
         jobAdapter.recordLayout.performClick();
         jobAdapter.recordManager.stopRecording();
      }

   }

   RecordTimerTickListener(JobCompletionAdapter adapter) {
      this.adapter = adapter;
   }
}
