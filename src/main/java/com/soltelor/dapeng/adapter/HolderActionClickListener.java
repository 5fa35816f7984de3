/*
 * Forwards a click to JobCompletionAdapter5.openPlayer with the holder and url captured when the
 * listener was created; the clicked view is not passed on.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class HolderActionClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final l holder;
    private final String url;

    HolderActionClickListener(JobCompletionAdapter5 adapter, l holder, String url) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        adapter.openPlayer(holder, url);
    }
}
