/*
 * Orders JobCompletionBean items by submit value, ascending unless the CourseViewFragments
 * sortOrder equals "DESC", which is read on every comparison.
 */
package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.model.home.JobCompletionBean;

import java.util.Comparator;

public final class SubmitComparator implements Comparator {
  private final CourseViewFragments fragment;


  @Override
  public final int compare(Object bean1, Object bean2) {
    JobCompletionBean first = (JobCompletionBean) bean1;
    JobCompletionBean second = (JobCompletionBean) bean2;
    // Example: submits 500 and 200 give signum(300) = 1, so the first bean sorts later; under
    // "DESC" this becomes -1. A non-bean element fails the cast.
    int order = Long.signum(first.getSubmit() - second.getSubmit());
    // "DESC" reverses the order by submit time
    return "DESC".equals(fragment.sortOrder) ? -order : order;
  }

  public SubmitComparator(CourseViewFragments fragment) {
    this.fragment = fragment;
  }
}
