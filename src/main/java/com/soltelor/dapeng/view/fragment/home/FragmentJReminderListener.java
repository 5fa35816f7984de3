/*
 * Reminder callback for CourseViewFragmentJ: every result stops the loading state; when isOn is
 * true it records the current time as the item's last reminder time, calls adapter.at for that
 * position and shows the success toast.
 */
package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.callback.RefreshCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ToastUtils;

final class FragmentJReminderListener implements RefreshCallback {
  private final CourseViewFragmentJ fragment;

  @Override
  public void onRefresh(boolean isOn, int position) {
    // Placed before the isOn test so loading ends whether or not the reminder succeeded.
    fragment.stopLoading();
    if (isOn) {
      long lastTime = System.currentTimeMillis();
      // The item must be a JobCompletionBean, or the cast throws ClassCastException.
      JobCompletionBean bean = (JobCompletionBean) fragment.adapter.getItem(position);
      bean.setLastReminTime(lastTime);
      fragment.adapter.at(position);
      ToastUtils.showLongToast("提醒成功！");
    }
  }

  FragmentJReminderListener(CourseViewFragmentJ fragment) {
    this.fragment = fragment;
  }
}
