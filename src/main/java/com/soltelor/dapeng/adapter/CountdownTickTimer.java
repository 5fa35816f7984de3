/*
 * Counts down once per second for one list row. Each tick turns the remaining time into a label
 * and passes it to holder.a with R.id.voiceView. When time runs out, it passes false to holder.l
 * for the same id and shows the stored ImageView.
 */
package com.soltelor.dapeng.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.chad.library.adapter.base.BaseViewHolder;

final class CountdownTickTimer extends CountDownTimer {
    final JobCompletionAdapter4 owner;
    final BaseViewHolder holder;
    final ImageView imageView;

    CountdownTickTimer(JobCompletionAdapter4 adapter, long millisInFuture, BaseViewHolder holder, ImageView imageView) {
        // The second argument is the tick interval in milliseconds, so onTick runs about every
        // second until millisInFuture has elapsed.
        super(millisInFuture, 1000);
        this.owner = adapter;
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override
    public final void onTick(long remaining) {
        String duration = TimeFormatUtils.formatDuration(remaining);
        String[] parts = duration.split(":");
        // The formatted text must contain a colon, or parts[1] throws; e.g. "01:05" becomes 01'05"
        // and any third field is dropped.
        String display = parts[0] + "'" + parts[1] + "\"";
        holder.a(R.id.voiceView, display);
    }

    @Override
    public final void onFinish() {
        holder.l(R.id.voiceView, false);
        imageView.setVisibility(View.VISIBLE);
    }
}
