/*
 * Ends a double-click window: it fires the callback on a count of exactly two, then drops every
 * pending runnable on the shared handler and zeroes the count.
 */
package com.soltelor.dapeng.util;

final class ResetClickRunnable implements Runnable {

    final DoubleClickListener touchListener;

    ResetClickRunnable (final DoubleClickListener t) {
        touchListener = t;
    }

    @Override
    public final void run() {
        if (this.touchListener.clickCount == 2) {
            // 双击事件
            this.touchListener.listener.onDoubleClick();
        }
        // For taps at 0 and 150 ms, the run at 400 ms fires once, and this removal stops the
        // second tap's run from resetting again.
        touchListener.handler.removeCallbacksAndMessages(null);
        this.touchListener.clickCount = 0;
    }

}
