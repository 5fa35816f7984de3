/*
 * Handles the confirm button of a JobJumpDialog: it closes the dialog and reads the typed code.
 */
package com.soltelor.dapeng.util;

import android.view.View;
import android.widget.EditText;

/**
 * 跳转按钮点击，跳转指定
 */
final class SubmitClickListener implements View.OnClickListener {
	SubmitClickListener(JobJumpDialog jobJumpDialog, EditText etCode) {
		dialog = jobJumpDialog;
		editText = etCode;
	}

	@Override
	public final void onClick(View view) {
		JobJumpDialog jobJumpDialog = dialog;
		EditText etCode = editText;
		jobJumpDialog.cancel();
		String code = etCode.getText().toString();
		boolean isNumber = AppUtils.isNumeric(code);
		// The code goes to the callback whether or not AppUtils.isNumeric accepts it, so the
		// callback decides what to do with text that is not a number.
		jobJumpDialog.callback.onJump(isNumber,code);
	}

	private final JobJumpDialog dialog;
	private final EditText editText;
}
