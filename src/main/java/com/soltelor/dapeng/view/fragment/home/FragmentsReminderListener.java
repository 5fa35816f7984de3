/*
 * Reminder callback for CourseViewFragments that works on courseAdapter: on isOn it records the
 * current time as the bean's last reminder time, calls courseAdapter.at for that position and
 * shows the success toast.
 */
package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.callback.RefreshCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ToastUtils;

final class FragmentsReminderListener implements RefreshCallback {
  private final CourseViewFragments fragment;

  @Override
  public void onRefresh(boolean isOn, int position) {
    // When isOn is false the callback returns without any visible effect.
    if (isOn) {
      long lastTime = System.currentTimeMillis();
      JobCompletionBean bean = (JobCompletionBean) fragment.courseAdapter.getItem(position);
      bean.setLastReminTime(lastTime);
      fragment.courseAdapter.at(position);
      ToastUtils.showLongToast("提醒成功！");
    }
  }

  FragmentsReminderListener(CourseViewFragments fragment) {
    this.fragment = fragment;
  }
}
