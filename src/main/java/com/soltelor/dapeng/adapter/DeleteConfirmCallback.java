/*
 * Called back by the ConfirmDialog that DeleteConfirmClickListener opens. onResult ignores its
 * entity and reports the parent's completion id and holder position to
 * jobActionListener.onItemResult.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;

final class DeleteConfirmCallback implements ResultCallback {
    final DeleteConfirmClickListener parent;

    DeleteConfirmCallback(DeleteConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(Object entity) {
        parent.adapter.jobActionListener.onItemResult(parent.completionId, parent.holder.getPosition());
    }
}
