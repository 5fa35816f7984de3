/*
 * Asks whether to open the job whose code is given, and shows an editable field filled with that
 * code. The back and confirm buttons get DismissClickListener and SubmitClickListener. Both close
 * the dialog and read the package-private callback field to report either going back or the text
 * entered. The TextWatcher methods do nothing.
 */
package com.soltelor.dapeng.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.DeleteListener;

/**
 * 跳转
 */
public final class JobJumpDialog extends Dialog implements TextWatcher {

	public JobJumpDialog(Context context, DeleteListener callback, String jobCode) {
		super(context, R.style.loading_dialog);
		this.context = context;
		this.callback = callback;
		this.jobCode = jobCode;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dp_dialog_job_jump);

		TextView jobView;
		TextView backToBtn;
		TextView sureBtn;
		EditText etCode;

		jobView = (TextView) getWindow().findViewById(R.id.tv_job_code);
		backToBtn = (TextView) getWindow().findViewById(R.id.tv_back_to);
		sureBtn = (TextView) findViewById(R.id.tv_sure);
		etCode = (EditText) findViewById(R.id.et_jumpcode);

		etCode.addTextChangedListener(this);
		// String concatenation turns a null code into the text null.
		etCode.setText(""+jobCode);
		jobView.setText("是否跳转作业识别码为" + jobCode + "的作业详情");


		// Puts the cursor after the prefilled code; TextUtils.isEmpty also covers null, so no
		// selection is set then.
		if (!TextUtils.isEmpty(jobCode)){
			etCode.setSelection(jobCode.length());
		}

		backToBtn.setOnClickListener(new DismissClickListener(this));
		sureBtn.setOnClickListener(new SubmitClickListener(this, etCode));

	}

	@Override
	public final void afterTextChanged(Editable arg0) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

	/**
	 * Package-private so the click listeners in this package can read callback.
	 */
	Context context;
	String jobCode;
	DeleteListener callback;
}
