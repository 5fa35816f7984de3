package com.soltelor.dapeng.util.customdatepicker.widget;

/**
 * A class with empty bodies, so subclasses override only what they need.
 */
public class WheelItemListener {

	/**
	 * Notifies the item selected listener that the item has been change.
	 *
	 * @param index index of item
	 * @param item  selected item
	 */
	public void onItemSelected(int index, String item) {
	}
}
