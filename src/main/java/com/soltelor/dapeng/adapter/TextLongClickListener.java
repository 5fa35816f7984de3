/*
 * Passes the captured identCode to JobCompletionAdapter5.copyIdentCode on a long press and returns
 * its result to say whether the press was consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class TextLongClickListener implements View.OnLongClickListener {
    private final String identCode;

    TextLongClickListener(String identCode) {
        this.identCode = identCode;
    }

    @Override
    public final boolean onLongClick(View v) {
        return JobCompletionAdapter5.copyIdentCode(identCode);
    }
}
