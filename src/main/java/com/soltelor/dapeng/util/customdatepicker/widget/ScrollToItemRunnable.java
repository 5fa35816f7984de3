/*
 * Smoothly scrolls the wheel to y = index × itemHeight, so index 3 with 40 px items goes to 120.
 */
package com.soltelor.dapeng.util.customdatepicker.widget;

final class ScrollToItemRunnable implements Runnable {

	final WheelView wheelView;

	final int index;

	ScrollToItemRunnable(WheelView wheelView2, int index) {
		wheelView = wheelView2;
		this.index = index;
	}

	@Override
	public final void run() {
		wheelView.smoothScrollTo(0, index * wheelView.itemHeight);
	}
}
