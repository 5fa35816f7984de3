/*
 * Finishes a snap past half an item: scrolls forward to the next boundary (lastScrollY - remainder
 * + itemHeight), selects quotient + offset + 1 and reports it; with 50 px items a stop at 130 goes
 * to 150.
 */
package com.soltelor.dapeng.util.customdatepicker.widget;

final class SnapForwardRunnable implements Runnable {

	final SnapToItemRunnable parent;

	final int remainder;

	final int quotient;

	SnapForwardRunnable(SnapToItemRunnable parent, int remainder, int quotient) {
		this.parent = parent;
		this.remainder = remainder;
		this.quotient = quotient;
	}

	@Override
	public final void run() {
		parent.wheelView.smoothScrollTo(0, parent.wheelView.lastScrollY - remainder + parent.wheelView.itemHeight);
		parent.wheelView.currentItem = quotient + parent.wheelView.offset + 1;
		parent.wheelView.onItemSelected();
	}
}
