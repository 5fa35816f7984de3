/*
 * Click handler that passes its captured text to the static JobCompletionAdapter3.showNickName on
 * every click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ItemShareClickListener implements View.OnClickListener {

    private final String text;

    ItemShareClickListener(String str) {
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        JobCompletionAdapter3.showNickName(this.text);
    }
}
