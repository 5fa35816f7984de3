/*
 * Draws the two horizontal divider lines of a WheelView, each spanning the middle two-thirds of
 * its width, at the y values returned by WheelView.dividerYPosition and with the wheel's own
 * paint.
 */
package com.soltelor.dapeng.util.customdatepicker.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

final class DividerDrawable extends Drawable {
    final WheelView wheelView;

    DividerDrawable(WheelView wheelView2) {
        wheelView = wheelView2;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawLine(wheelView.width * 1 / 6, WheelView.dividerYPosition(wheelView)[0], wheelView.width * 5 / 6, WheelView.dividerYPosition(wheelView)[0], wheelView.paint);
        canvas.drawLine(wheelView.width * 1 / 6, WheelView.dividerYPosition(wheelView)[1], wheelView.width * 5 / 6, WheelView.dividerYPosition(wheelView)[1], wheelView.paint);
    }

    /**
     * Alpha and colour filter requests are ignored; the wheel's paint alone decides the look.
     */
    @Override
    public final void setAlpha(int i) {

    }

    @Override
    public final void setColorFilter(ColorFilter colorfilter) {

    }

    @Override
    public final int getOpacity() {
        return 0;
    }
}
