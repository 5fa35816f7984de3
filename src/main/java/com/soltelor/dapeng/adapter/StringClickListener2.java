/*
 * Click handler that passes its stored string to the static JobCompletionAdapter4.showToast.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StringClickListener2 implements View.OnClickListener {
    private final String fileName;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4.showToast(fileName);
    }

    StringClickListener2(String fileName) {
        this.fileName = fileName;
    }
}
