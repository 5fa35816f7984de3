/*
 * Reminder callback for CourseViewFragment: when isOn is true it stamps the bean at position with
 * the current epoch milliseconds, calls adapter.at on that row and shows "提醒成功！".
 */
package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.callback.RefreshCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ToastUtils;

final class FragmentReminderListener implements RefreshCallback {
  final CourseViewFragment fragment;

  @Override
  public void onRefresh(boolean isOn, int position) {
    // A false isOn does nothing at all here; no loading state is touched.
    if (isOn) {
      long lastTime = System.currentTimeMillis();
      JobCompletionBean bean = (JobCompletionBean) fragment.adapter.getItem(position);
      bean.setLastReminTime(lastTime);
      fragment.adapter.at(position);
      ToastUtils.showLongToast("提醒成功！");
    }
  }

  FragmentReminderListener(CourseViewFragment fragment) {
    this.fragment = fragment;
  }
}
