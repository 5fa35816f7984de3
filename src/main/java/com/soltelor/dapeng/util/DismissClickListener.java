/*
 * Handles the back button of a JobJumpDialog: it closes the dialog, then calls onBack on the
 * dialog's callback.
 */
package com.soltelor.dapeng.util;

import android.view.View;

/**
 *	返回按钮点击，取消弹窗
 */
final class DismissClickListener implements View.OnClickListener {

	DismissClickListener(JobJumpDialog jobJumpDialog) {
		dialog = jobJumpDialog;
	}

	@Override
	public final void onClick(View view) {
		JobJumpDialog loginDialog = dialog;
		loginDialog.cancel();
		loginDialog.callback.onBack();
	}

	private final JobJumpDialog dialog;
}
