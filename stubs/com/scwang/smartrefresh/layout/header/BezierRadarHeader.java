// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): the pull-to-refresh header, here
// a plain spinner; with horizontal drag on, the spinner follows the finger sideways.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class BezierRadarHeader extends FrameLayout {
    private final ProgressBar spinner;
    private boolean horizontalDrag;

    public BezierRadarHeader(Context context) {
        super(context);
        spinner = new ProgressBar(context);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public BezierRadarHeader setEnableHorizontalDrag(boolean enabled) {
        horizontalDrag = enabled;
        return this;
    }

    /** Called by the layout while the header is pulled, with the finger's x in the layout. */
    public void onDrag(float x) {
        if (horizontalDrag && getWidth() > 0) {
            spinner.setTranslationX(x - getWidth() / 2f);
        }
    }

    /** Called by the layout when the pull ends. */
    public void onRelease() {
        spinner.setTranslationX(0f);
    }
}
