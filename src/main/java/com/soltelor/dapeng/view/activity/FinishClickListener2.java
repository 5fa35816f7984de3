/*
 * Click handler that closes the TaskCodeActivity it holds by calling finish, whichever view was
 * clicked.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

// 关闭页面
final class FinishClickListener2 implements View.OnClickListener {

    private final TaskCodeActivity activity;

    FinishClickListener2(TaskCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
