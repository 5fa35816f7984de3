/*
 * Two-button dialog whose cancel button only closes it, while the confirm button closes it and
 * then hands the id field to the ResultCallback given at construction. onCreate sets the layout
 * and wires both buttons to click listeners that hold this dialog.
 */
package com.soltelor.dapeng.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.ResultCallback;

public final class ConfirmDialog extends Dialog {

    Context          context;

    ResultCallback   listener;

    String           id;

    public ConfirmDialog(final Context context, final ResultCallback listener){
        super(context, 2131624105);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361977);
        // The buttons are looked up after setContentView, since before that the window has no
        // views to find.
        TextView cancelButton = (TextView) this.getWindow().findViewById(R.id.cancel_button);
        TextView confirmButton = (TextView) findViewById(R.id.confirm_button);
        cancelButton.setOnClickListener(new DialogCancelListener(this));
        confirmButton.setOnClickListener(new DialogConfirmListener(this));
    }

}
