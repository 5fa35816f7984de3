/*
 * Counts down an audio item's remaining time on a one-second interval, writing it to a holder view
 * as minutes'seconds" and, when finished, showing the image view and hiding the text view.
 */
package com.soltelor.dapeng.adapter;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.dapeng.util.TimeFormatUtils;

final class JobPlaybackTimer extends CountDownTimer {
   final JobCompletionAdapter adapter;
   final com.chad.library.a.a.l holder;
   final ImageView imageView;
   final TextView textView;

   JobPlaybackTimer(JobCompletionAdapter adapter, long millisInFuture, com.chad.library.a.a.l holder, ImageView imageView, TextView textView) {
      super(millisInFuture, 1000L);
      this.adapter = adapter;
      this.holder = holder;
      this.imageView = imageView;
      this.textView = textView;
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      // If formatDuration returns "01:25", the text becomes 01'25"; a result with fewer than two
      // colon-separated parts would throw ArrayIndexOutOfBoundsException.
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
      // 0 is View.VISIBLE and 8 is View.GONE.
      this.imageView.setVisibility(0);
      this.textView.setVisibility(8);
   }
}
