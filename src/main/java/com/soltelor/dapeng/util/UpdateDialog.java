/*
 * Update prompt dialog that shows a message with cancel and confirm buttons and can switch to a
 * progress bar. Confirm passes id to the ResultCallback without closing the dialog, and cancel
 * closes it. When AppConstants.isForced is set, the cancel button is hidden. showUpdating and the
 * public progressBar let the caller show progress in the same dialog.
 */
package com.soltelor.dapeng.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.config.AppConstants;

public final class UpdateDialog extends Dialog {

    Context                context;

    TextView               titleView, cancelButton, confirmButton, messageView;

    ResultCallback listener;

    String                 id, message;

    LinearLayout           buttonLayout;

    public BGAProgressBar  progressBar;

    public UpdateDialog (final Context context, final ResultCallback listener,
            final String message) {
        super(context, 2131624105);
        this.context = context;
        this.listener = listener;
        this.message = message;
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361890);
        // Outside touches do not dismiss the dialog, and with onKeyDown below, key presses are not
        // handled either.
        setCanceledOnTouchOutside(false);
        buttonLayout = (LinearLayout) this.getWindow().findViewById(R.id.buttonLayout);
        cancelButton = (TextView) this.getWindow().findViewById(R.id.cancel_button);
        titleView = (TextView) findViewById(R.id.title);
        confirmButton = (TextView) findViewById(R.id.confirm_button);
        messageView = (TextView) findViewById(R.id.message);
        progressBar = (BGAProgressBar) findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        messageView.setText("" + message);
        if (AppConstants.isForced) {
            cancelButton.setVisibility(View.GONE);
        }
        cancelButton.setOnClickListener(new CancelClickListener2(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Hides the message and the whole button row; INVISIBLE keeps the row's space, so the layout
     * does not shift while the progress bar shows.
     */
    public final void showUpdating(){
        titleView.setText("正在更新");
        messageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns false without calling the superclass, so Dialog's own key handling, including
     * back-to-cancel, is skipped.
     */
    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return false;
    }

}
