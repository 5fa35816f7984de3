/*
 * Runnable held by BaseFragmentActivity. When run, it opens LoadingActivity as the start of a new
 * task and clears every activity already in that task.
 */
package com.soltelor.dapeng.view.baseview;

import android.content.Intent;

import com.soltelor.dapeng.view.activity.LoadingActivity;
import com.common.log.Logger;

final class LoadingRedirectTask implements Runnable {
    final BaseFragmentActivity activity;

    LoadingRedirectTask(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Logger.i("执行", "线程");
        Intent intent = new Intent(activity, LoadingActivity.class);
        //清空任务栈后启动新页面
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
