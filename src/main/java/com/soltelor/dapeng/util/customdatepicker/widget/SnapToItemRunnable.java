/*
 * Polls the wheel's scroll position: once it is unchanged since the last check, scrolling has
 * stopped and it snaps to a whole item; otherwise it stores the new position and reposts
 * wheelView.snapRunnable after snapDelay. With 50 px items a stop at 130 leaves remainder 30, over
 * half, so it snaps forward to 150.
 */
package com.soltelor.dapeng.util.customdatepicker.widget;

final class SnapToItemRunnable implements Runnable {

	final WheelView wheelView;

	SnapToItemRunnable(WheelView wheelView2) {
		wheelView = wheelView2;
	}

	@Override
	public final void run() {
		int scrollY = wheelView.getScrollY();
		if (wheelView.lastScrollY - scrollY == 0) {
			int itemHeightRemainder = wheelView.lastScrollY % wheelView.itemHeight;
			int itemHeight = wheelView.lastScrollY / wheelView.itemHeight;
			if (itemHeightRemainder == 0) {
				wheelView.currentItem = itemHeight + wheelView.offset;
				wheelView.onItemSelected();
			} else {
				if (itemHeightRemainder > wheelView.itemHeight / 2) {
					wheelView.post(new SnapForwardRunnable(this, itemHeightRemainder, itemHeight));
				} else {
					wheelView.post(new SnapBackRunnable(this, itemHeightRemainder, itemHeight));
				}
			}
		} else {
			wheelView.lastScrollY = wheelView.getScrollY();
			wheelView.postDelayed(wheelView.snapRunnable, wheelView.snapDelay);
		}
	}

}
