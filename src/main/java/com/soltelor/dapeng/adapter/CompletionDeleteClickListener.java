/*
 * A click opens the adapter's comment dialog through showCommentDialog, passing the stored
 * completionId and the row holder; the listener removes nothing itself.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class CompletionDeleteClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final String completionId;
    private final l holder;

    @Override
    public final void onClick(View v) {
        final JobCompletionAdapter2 adapter = this.presenter;
        // The local named level holds the completionId given at construction.
        final String level = this.completionId;
        final l helper = this.holder;

        // 评论
        adapter.showCommentDialog(level, helper);
    }

    CompletionDeleteClickListener(JobCompletionAdapter2 presenter, String completionId, l holder) {
        this.presenter = presenter;
        this.completionId = completionId;
        this.holder = holder;
    }
}
