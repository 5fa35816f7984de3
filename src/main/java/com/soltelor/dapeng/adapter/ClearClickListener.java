/*
 * Click handler that, on any click, calls the imageCallback of the JobCompletionAdapter3 it was
 * built with, passing two empty strings and zero.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {

    private final JobCompletionAdapter3 adapter;

    ClearClickListener(JobCompletionAdapter3 jobCompletionAdapter3) {
        this.adapter = jobCompletionAdapter3;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.imageCallback.onImageSelected("", "", 0);
    }
}
