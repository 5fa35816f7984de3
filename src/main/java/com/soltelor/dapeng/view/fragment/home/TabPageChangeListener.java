/*
 * Acts only on page selection: page 0 shows nowTxt in colorWhite with nowLine visible and dims
 * beforTxt to colorWhite5 with beforLine gone; any other page swaps these. The position is then
 * stored in the fragment's selectedIndex, and the scroll-state and scroll-offset callbacks do
 * nothing.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.view.fragment.main.CourseFragment;

/**
 * Restyles the two tab headers of a CourseFragment whenever a pager page is selected.
 */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Gives access to the header views, the fragment's activity for color lookups, and
     * selectedIndex.
     */
    final CourseFragment fragment;

    public TabPageChangeListener(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetDis) {

    }

    @Override
    public final void onPageSelected(int position) {
        // Only 0 selects the now header; positions 1, 2 and above all style the before header.
        if (position == 0) {
            fragment.nowTxt.setTextColor(fragment.getActivity().getResources().getColor(R.color.colorWhite));
            fragment.nowLine.setVisibility(View.VISIBLE);
            fragment.beforTxt.setTextColor(fragment.getActivity().getResources().getColor(R.color.colorWhite5));
            fragment.beforLine.setVisibility(View.GONE);
        } else {
            fragment.beforTxt.setTextColor(fragment.getActivity().getResources().getColor(R.color.colorWhite));
            fragment.beforLine.setVisibility(View.VISIBLE);

            fragment.nowTxt.setTextColor(fragment.getActivity().getResources().getColor(R.color.colorWhite5));
            fragment.nowLine.setVisibility(View.GONE);
        }
        // Written after the restyling, so selectedIndex matches the header shown as active.
        fragment.selectedIndex = position;
    }

}
