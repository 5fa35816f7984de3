package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 手势调节亮度时的提示：拖动时显示百分比，手势结束一秒后隐藏
 */
public class TorlevoPlayerLightView extends FrameLayout {
    private final TextView valueText;
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    };

    public TorlevoPlayerLightView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        valueText = new TextView(context);
        valueText.setTextColor(Color.WHITE);
        valueText.setBackgroundColor(0x99000000);
        valueText.setPadding(20, 10, 20, 10);
        addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    public void updateLight(int value, boolean end) {
        removeCallbacks(hideTask);
        valueText.setText("亮度 " + value + "%");
        setVisibility(View.VISIBLE);
        if (end) {
            postDelayed(hideTask, 1000);
        }
    }

    public void setBrightnessValue(int value, boolean end) {
        updateLight(value, end);
    }
}
