/*
 * Finishes a snap whose remainder is at most half an item: scrolls back by remainder to the item
 * boundary, sets currentItem to quotient plus offset, and reports the selection.
 */
package com.soltelor.dapeng.util.customdatepicker.widget;

final class SnapBackRunnable implements Runnable {

	final SnapToItemRunnable parent;

	final int remainder;

	final int quotient;

	SnapBackRunnable(SnapToItemRunnable parent, int remainder, int quotient) {
		this.parent = parent;
		this.remainder = remainder;
		this.quotient = quotient;
	}

	@Override
	public final void run() {
		parent.wheelView.smoothScrollTo(0, parent.wheelView.lastScrollY - remainder);
		parent.wheelView.currentItem = quotient + parent.wheelView.offset;
		parent.wheelView.onItemSelected();
	}
}
