/*
 * Counts down a playback in one-second steps for a RecordingJobAdapter row, writing the remaining
 * time to a holder view as minutes'seconds" and, on finish, calling l on the holder for that same
 * view id with false and making the image view visible.
 */
package com.soltelor.dapeng.adapter;

import android.os.CountDownTimer;
import android.widget.ImageView;

import com.soltelor.dapeng.util.TimeFormatUtils;

final class RecordingPlaybackTimer extends CountDownTimer {
   final RecordingJobAdapter adapter;
   final com.chad.library.a.a.l holder;
   final ImageView imageView;

   RecordingPlaybackTimer(RecordingJobAdapter adapter, long millisInFuture, com.chad.library.a.a.l holder, ImageView imageView) {
      super(millisInFuture, 1000L);
      this.adapter = adapter;
      this.holder = holder;
      this.imageView = imageView;
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      // If formatDuration returns "00:09", the text shown is 00'09"; a result without a colon
      // would throw on parts[1].
      String[] parts = TimeFormatUtils.formatDuration(millisUntilFinished).split(":");
      com.chad.library.a.a.l viewHolder = this.holder;
      StringBuilder builder = new StringBuilder();
      String part = parts[0];
      builder = builder.append(part);
      part = "'";
      builder = builder.append(part);
      part = parts[1];
      builder = builder.append(part);
      part = "\"";
      builder = builder.append(part);
      String text = builder.toString();
      viewHolder.a(2131231761, text);
   }

   @Override
   public final void onFinish() {
      this.holder.l(2131231761, false);
      this.imageView.setVisibility(0);
   }
}
