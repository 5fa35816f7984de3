/*
 * On each Timer run, sends an empty message to the handler, moving the picker's work off the timer
 * thread.
 */
package com.soltelor.dapeng.util.customdatepicker.widget;

import android.os.Handler;

import java.util.TimerTask;

final class ScrollTask extends TimerTask {

	final DatePickerView picker;
	Handler handler;

	public ScrollTask(DatePickerView picker2, Handler handler) {
		picker = picker2;
		this.handler = handler;
	}

	@Override
	public final void run() {
	    handler.sendMessage(handler.obtainMessage());
	}
}
