/*
 * Asks for confirmation before a CourseViewAdapteras row's completion is deleted: a click shows a
 * ConfirmDialog on the adapter's activity, with a DeleteConfirmCallback wrapping this listener.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.util.ConfirmDialog;

final class DeleteConfirmClickListener implements View.OnClickListener {
    /**
     * These fields are package-private because DeleteConfirmCallback reads them through its parent
     * reference.
     */
    final CourseViewAdapteras adapter;
    final String completionId;
    final CourseViewAdapteras.ViewHolder holder;

    DeleteConfirmClickListener(CourseViewAdapteras adapter, String completionId, CourseViewAdapteras.ViewHolder holder) {
        this.adapter = adapter;
        this.completionId = completionId;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        final CourseViewAdapteras adapter = this.adapter;

        // 删除完成任务
        ConfirmDialog dialog2 = new ConfirmDialog(adapter.activity, new DeleteConfirmCallback(this));
        dialog2.show();
    }
}
