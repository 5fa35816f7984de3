package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 手势调节时居中显示的一行提示，手势结束一秒后隐藏
 */
abstract class TorlevoPlayerTipView extends FrameLayout {
    private final TextView tipText;
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    };

    TorlevoPlayerTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipText = new TextView(context);
        tipText.setTextColor(Color.WHITE);
        tipText.setBackgroundColor(0x99000000);
        tipText.setPadding(20, 10, 20, 10);
        addView(tipText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    void showTip(String text, boolean end) {
        removeCallbacks(hideTask);
        tipText.setText(text);
        setVisibility(View.VISIBLE);
        if (end) {
            postDelayed(hideTask, 1000);
        }
    }
}
