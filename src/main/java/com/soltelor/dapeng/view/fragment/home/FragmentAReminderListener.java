/*
 * Reminder callback for CourseViewFragmentA: it hides the fragment's loading state on every
 * result, and only when isOn is true stamps the item at position with the current time, calls
 * adapter.at for that row and shows "提醒成功！" (reminder succeeded).
 */
package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.callback.RefreshCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ToastUtils;

final class FragmentAReminderListener implements RefreshCallback {
    private final CourseViewFragmentA fragment;

    @Override
    public void onRefresh(boolean isOn, int position) {
        // Runs before the isOn check, so a failed request also ends the loading state.
        fragment.hideLoading();
        if (isOn) {
            // The stored last-reminder time is the moment this callback runs, in epoch
            // milliseconds.
            long lastTime = System.currentTimeMillis();
            JobCompletionBean bean = (JobCompletionBean) fragment.adapter.getItem(position);
            bean.setLastReminTime(lastTime);
            fragment.adapter.at(position);
            ToastUtils.showLongToast("提醒成功！");
        }
    }

    FragmentAReminderListener(CourseViewFragmentA fragment) {
        this.fragment = fragment;
    }
}
