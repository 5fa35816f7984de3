package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.util.ChronometerListener;
import com.soltelor.dapeng.util.MyChronometer;

/**
 * Same MM:SS to seconds conversion as RecordTimerTickListener, but at 02:00 it only stops the
 * chronometer and clicks recordLayout; recordManager is not stopped here.
 */
final class ServiceTickListener implements ChronometerListener {
   private final JobCompletionAdapter adapter;

   @Override
   public final void onTick(MyChronometer chronometer) {
      JobCompletionAdapter jobAdapter = this.adapter;
      String text = chronometer.getText().toString();
      String[] parts = text.split(":");
      String minutes = parts[0];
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
      // Example: "00:45" gives 0 + 45 = 45; "02:00" gives 120. Text without a colon throws.
      int totalSeconds = Integer.parseInt(seconds);
      totalSeconds += minuteSeconds;
      String totalText = String.valueOf(totalSeconds);
      jobAdapter.rectimetxts.setText(totalText);
      // Recording stops automatically at the two-minute limit
      boolean limitReached = text.equals("02:00");
      if(limitReached) {
         jobAdapter.chronometer.stop();
         jobAdapter.recordLayout.performClick();
      }

   }

   ServiceTickListener(JobCompletionAdapter adapter) {
      this.adapter = adapter;
   }
}
