package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.RefreshCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ToastUtils;
import com.c.a.a_2;

final class NotifyReminderCallback implements RefreshCallback {
    private final NotifyTaskCodeActivity activity;
    private final int position;

    NotifyReminderCallback(NotifyTaskCodeActivity notifyTaskCodeActivity, int i) {
        this.activity = notifyTaskCodeActivity;
        this.position = i;
    }

    @Override
    public final void onRefresh(boolean success, int i) {
        NotifyTaskCodeActivity notifyTaskCodeActivity = this.activity;
        int i2 = this.position;
        // Loading is stopped on both success and failure; the list item is updated only on
        // success.
        notifyTaskCodeActivity.stopLoading();
        if (success) {
            a_2.i("LD", "提醒了  准备刷新--------------：：：：" + i2);
            long currentTimeMillis = System.currentTimeMillis();
            // The item is looked up by the index this callback receives; the stored position is
            // only logged.
            JobCompletionBean jobCompletionBean = (JobCompletionBean) notifyTaskCodeActivity.adapter.getItem(i);
            jobCompletionBean.setLastReminTime(currentTimeMillis);
            notifyTaskCodeActivity.adapter.at(i);
            ToastUtils.showLongToast("提醒成功！");
        }
    }
}
