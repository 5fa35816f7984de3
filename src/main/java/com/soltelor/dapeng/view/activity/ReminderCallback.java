/*
 * Reminder callback for NotifyTaskCodeActivityC. It stops the loading indicator on every result.
 * On success it stamps the current time as the last reminder time of the adapter row named by
 * onRefresh's p, refreshes that row through adapter.at and shows a toast.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.RefreshCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ToastUtils;
import com.c.a.a_2;

/**
 * 提醒后的回调
 */

final class ReminderCallback implements RefreshCallback{

    final private NotifyTaskCodeActivityC activity;
    final private int p;
    ReminderCallback(NotifyTaskCodeActivityC activity , int p){
        this.activity = activity;
        this.p = p;
    }

    @Override
    public final void onRefresh(boolean remind, int p) {

        // 停止加载
        activity.stopLoading();
        // 提醒成功
        if(remind){
            // The constructor's p is only logged here; the row update below uses the p passed to
            // onRefresh.
            int pp = this.p;
            a_2.i("LD","提醒了  准备刷新--------------：：：："+pp);
            long currentTimeMillis = System.currentTimeMillis();
            ((JobCompletionBean)activity.adapter.getItem(p)).setLastReminTime(currentTimeMillis);
            activity.adapter.at(p);
            ToastUtils.showLongToast("提醒成功！");
        }
    }
}
