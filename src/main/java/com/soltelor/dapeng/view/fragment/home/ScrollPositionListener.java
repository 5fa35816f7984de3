/*
 * Scroll listener for CourseViewFragment that, once scrolling settles, calls adapter.at for the
 * playing audio item if that item now lies outside the visible range.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.soltelor.dapeng.util.AppUtils;

final class ScrollPositionListener extends RecyclerView.OnScrollListener {
  final CourseViewFragment fragment;

  @Override
  public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
  }

  @Override
  public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
    // Only the idle state is handled, so the check runs when a scroll ends rather than on every
    // scroll step.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      int[] searchItem = new int[2];
      final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager instanceof LinearLayoutManager) {
        // Example: visible range 3..8 and audioPosition 12 calls adapter.at(12), while
        // audioPosition 5 does nothing. With a non-linear layout manager the range stays {0,0}, so
        // every position except 0 and -1 counts as off-screen.
        searchItem = AppUtils.getVisibleRange((LinearLayoutManager) layoutManager);
      }
      // -1 means no audio item is playing
      if (fragment.audioPosition != -1) {
        // adapter.at runs only when audioPosition lies outside searchItem[0]..searchItem[1].
        if (fragment.audioPosition < searchItem[0] || fragment.audioPosition > searchItem[1])
          fragment.adapter.at(fragment.audioPosition);
      }
    }
  }

  ScrollPositionListener(CourseViewFragment fragment) {
    this.fragment = fragment;
  }
}
