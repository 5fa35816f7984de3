/*
 * Counts down from millisInFuture in one-second steps, writing the remaining time to the holder's
 * R.id.time_txt, and when done hides textView and shows imageView.
 */
package com.soltelor.dapeng.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.TimeFormatUtils;

final class RecordCountDownTimer extends CountDownTimer {
    final CourseJobAdapter adapter;
    final com.chad.library.a.a.l holder;
    final TextView textView;
    final ImageView imageView;

    RecordCountDownTimer(CourseJobAdapter adapter, long millisInFuture, com.chad.library.a.a.l holder, TextView textView, ImageView imageView) {
        super(millisInFuture, 1000L);
        this.adapter = adapter;
        this.holder = holder;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String format = TimeFormatUtils.formatDuration(millisUntilFinished);
        String[] split = format.split(":");
        // Given a formatted value such as "01:30", the first two colon-separated parts become
        // 01'30"; any further parts are dropped, and fewer than two would fail on split[1].
        holder.a(R.id.time_txt, split[0] + "'" + split[1] + "\"");
    }

    @Override
    public void onFinish() {
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }
}
