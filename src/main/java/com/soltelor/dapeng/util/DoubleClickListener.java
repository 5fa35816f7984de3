/*
 * Counts touch-down events on a view and posts a ResetClickRunnable 400 ms after each press to
 * decide whether exactly two presses occurred. The count and the Handler are shared with that
 * runnable.
 */
package com.soltelor.dapeng.util;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleClickListener implements View.OnTouchListener {

    private static int  timeout = 400;

    int                clickCount = 0;

    Handler            handler;

    DoubleClickCallback listener;

    public DoubleClickListener(final DoubleClickCallback l){
        listener = l;
        handler = new Handler();
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            handler.postDelayed(new ResetClickRunnable(this), timeout);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still run.
        return false;
    }

}
