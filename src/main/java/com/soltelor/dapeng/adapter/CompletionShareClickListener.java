/*
 * A click opens the adapter's delete dialog for one JobCompletionAdapter2 row through
 * showDeleteDialog, passing the stored completion id and the holder; the listener does nothing
 * else.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class CompletionShareClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final String completionId;
    private final l holder;

    @Override
    public final void onClick(View v) {
        final JobCompletionAdapter2 adapter = this.presenter;
        final String completionId = this.completionId;
        final l helper = this.holder;
        // Both values are the ones captured when the row was bound.
        adapter.showDeleteDialog(completionId, helper);
        // 删除
    }

    CompletionShareClickListener(JobCompletionAdapter2 presenter, String completionId, l holder) {
        this.presenter = presenter;
        this.completionId = completionId;
        this.holder = holder;
    }
}
