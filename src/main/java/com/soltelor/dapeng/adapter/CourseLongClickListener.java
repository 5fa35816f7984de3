/*
 * A long press copies the stored identCode through JobCompletionAdapter.copyIdentCode and returns
 * that boolean to Android as the consumed flag.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class CourseLongClickListener implements View.OnLongClickListener {
    private final String identCode;

    @Override
    public final boolean onLongClick(View v) {
        return JobCompletionAdapter.copyIdentCode(identCode);
    }

    CourseLongClickListener(String identCode) {
        this.identCode = identCode;
    }
}
