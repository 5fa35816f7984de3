// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): the load-more footer, here a
// plain spinner; with SpinnerStyle.Scale it grows with the pull.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends FrameLayout {
    private SpinnerStyle spinnerStyle;

    public BallPulseFooter(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    /** Called by the layout while the footer is pulled: how much of it shows, 0 to 1. */
    public void onPull(float fraction) {
        if (spinnerStyle == SpinnerStyle.Scale) {
            setScaleX(fraction);
            setScaleY(fraction);
        }
    }
}
