package com.soltelor.dapeng.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.ResultCallback;

/**
 * 分享弹窗: 点"复制链接"后关闭, 把链接交给 listener.
 */
public final class ShareDialog extends Dialog {

	final String id;
	final ResultCallback listener;

	public ShareDialog(Context context, String id, ResultCallback listener) {
		super(context, R.style.loading_dialog);
		this.id = id;
		this.listener = listener;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_share);
		findViewById(R.id.tv_share_copy).setOnClickListener(new CancelClickListener(this));
	}
}
