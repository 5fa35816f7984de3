/*
 * Orders JobCompletionBean items by their submit value, ascending unless the fragment's sortOrder
 * equals "DESC"; sortOrder is read on each compare call.
 */
package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.model.home.JobCompletionBean;

import java.util.Comparator;

public final class AlreadySubmitComparator implements Comparator {
  private final CourseViewAlreadyFragments fragment;

  @Override
  public final int compare(Object bean1, Object bean2) {
    JobCompletionBean first = (JobCompletionBean) bean1;
    JobCompletionBean second = (JobCompletionBean) bean2;
    // Example: submits 100 and 250 give signum(-150) = -1, so the first bean sorts earlier; under
    // "DESC" this becomes 1. Non-bean elements fail the cast with ClassCastException.
    int order = Long.signum(first.getSubmit() - second.getSubmit());
    // "DESC" reverses the order by submit time
    return "DESC".equals(fragment.sortOrder) ? -order : order;
  }

  public AlreadySubmitComparator(CourseViewAlreadyFragments fragment) {
    this.fragment = fragment;
  }
}
