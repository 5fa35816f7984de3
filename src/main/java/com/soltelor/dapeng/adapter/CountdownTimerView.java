/*
 * Counts down from a given duration in one-second steps and writes the remaining time into a
 * TextView. When time runs out it hides that text and shows the ImageView in its place.
 */
package com.soltelor.dapeng.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.dapeng.util.TimeFormatUtils;

final class CountdownTimerView extends CountDownTimer {
    final JobCompletionAdapter5 adapter;
    final TextView textView;
    final ImageView imageView;

    CountdownTimerView(JobCompletionAdapter5 adapter, long millisInFuture, TextView textView, ImageView imageView) {
        super(millisInFuture, 1000);
        this.adapter = adapter;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String formatInfo = TimeFormatUtils.formatDuration(millisUntilFinished);
        String result = formatInfo;
        // Expects formatDuration to return two parts joined by a colon; if it returned 01:30, the
        // view would show 01'30" with a single and a double quote mark.
        String[] splitResult = result.split(":");
        String second = splitResult[0];
        String microSecond = splitResult[1];
        String content = second + "'" + microSecond + '\"';
        textView.setText(content);
    }

    @Override
    public final void onFinish() {
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }
}
