package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * 手势快进快退时的提示：目标位置/总时长，手势结束一秒后隐藏
 */
public class TorlevoPlayerProgressView extends FrameLayout {
    private final TextView progressText;
    private int maxValue;
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    };

    public TorlevoPlayerProgressView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressText = new TextView(context);
        progressText.setTextColor(Color.WHITE);
        progressText.setBackgroundColor(0x99000000);
        progressText.setPadding(20, 10, 20, 10);
        addView(progressText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    public void setViewMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * position 为 -1 时按 0 显示；forward 为 true 表示快进
     */
    public void updateProgress(int position, int duration, boolean end, boolean forward) {
        removeCallbacks(hideTask);
        int total = duration > 0 ? duration : maxValue;
        progressText.setText((forward ? "快进 " : "快退 ") + formatTime(Math.max(position, 0)) + " / " + formatTime(total));
        setVisibility(View.VISIBLE);
        if (end) {
            postDelayed(hideTask, 1000);
        }
    }

    public void setProgressValue(int position, int duration, boolean end, boolean forward) {
        updateProgress(position, duration, end, forward);
    }

    static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
