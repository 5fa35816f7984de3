/*
 * Runs each ScrollTask tick on the view's thread, moving scrollOffset 10 px toward zero and
 * redrawing; once under 10 px it zeroes the offset and cancels the task, so -35 becomes -25, -15,
 * then 0.
 */
package com.soltelor.dapeng.util.customdatepicker.widget;

import android.os.Handler;
import android.os.Message;

final class ScrollHandler extends Handler {

	final DatePickerView picker;

	ScrollHandler(DatePickerView picker2) {
		picker = picker2;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (Math.abs(picker.scrollOffset) < 10F) {
			picker.scrollOffset = 0;
			if (picker.scrollTask != null) {
				picker.scrollTask.cancel();
				picker.scrollTask = null;
				if (picker.onSelectListener != null) {
					picker.data.get(picker.selectedIndex);
				}
			}
		} else {
			picker.scrollOffset = picker.scrollOffset - (picker.scrollOffset / Math.abs(picker.scrollOffset)) * 10F;
		}
		picker.invalidate();
	}
}
