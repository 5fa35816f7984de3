/*
 * Handles a click on a ShareDialog's cancel button: it closes the dialog, then passes the dialog's
 * id to its listener.
 */
package com.soltelor.dapeng.util;

import android.view.View;

/**
 *	取消按钮点击，取消弹窗
 */
final class CancelClickListener implements View.OnClickListener {

	CancelClickListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public final void onClick(View view) {
		ShareDialog shareDialog = dialog;
		shareDialog.cancel();
		shareDialog.listener.onResult(shareDialog.id);
	}

	private final ShareDialog dialog;
}
