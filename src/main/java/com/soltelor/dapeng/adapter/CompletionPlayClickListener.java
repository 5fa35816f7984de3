/*
 * On click, asks the JobCompletionAdapter2 to open its player activity for this row, passing the
 * holder and the url captured at construction; the url is not checked here.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class CompletionPlayClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final l holder;
    private final String url;

    CompletionPlayClickListener(JobCompletionAdapter2 presenter, l holder, String url) {
        this.presenter = presenter;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        presenter.openPlayerActivity(holder, url);
    }
}
