/*
 * Page-change listener for HomeFragment's pager. It keeps touch paging switched off, sets the sort
 * icon to match the selected page's sort order, and restyles the tab headers. Each of the three
 * callbacks sets the pager's noScroll flag to true, so after any scroll or selection event the
 * pager ignores swipes and pages change only from code. onPageSelected reads the fragment's two
 * sort-order strings and DaPengApplication's static appMode and enabled values, and stores the new
 * position in currentTab last.
 */
package com.soltelor.dapeng.view.fragment.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.soltelor.dapeng.app.DaPengApplication;
import com.common.log.Logger;

/**
 * ViewPager页面滚动监听器
 */
final class HomePageChangeListener2 implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    HomePageChangeListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The null check lets these callbacks run safely while the fragment has no pager yet.
        if (fragment.viewpager != null) {
            fragment.viewpager.setNoScroll(true);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Logger.d(fragment.TAG, "首页切换了---------onPageSelected：" + position + "---->"
                 + DaPengApplication.enabled + "--sort_course:" + fragment.courseSortOrder
                 + "---sort:" + fragment.finishedSortOrder);

        // 处理排序按钮图标
        if (DaPengApplication.appMode == 1) {
            // Page 0 uses the course sort order and any other page uses the finished-list order.
            // For example, position 1 with finishedSortOrder "DESC" picks the first drawable
            // resource id.
            String sortOrder = position == 0 ? fragment.courseSortOrder : fragment.finishedSortOrder;
            // Putting the literal first means a null sort order falls to the else branch instead
            // of throwing.
            if ("DESC".equals(sortOrder)) {
                fragment.clickIvHomeDece.setImageDrawable(
                    fragment.getResources().getDrawable(2131165737));
            } else {
                fragment.clickIvHomeDece.setImageDrawable(
                    fragment.getResources().getDrawable(2131166118));
            }
        }

        if (fragment.viewpager != null) {
            fragment.viewpager.setNoScroll(true);
        }

        // 处理标签页切换状态（未启用状态下的UI更新）
        if (!DaPengApplication.enabled) {
            // Headers are restyled here only while enabled is false. Otherwise they keep whatever
            // styling they already have.
            updateTabUI(position);
        }

        // currentTab is updated on every selection, whatever the mode or enabled state.
        fragment.currentTab = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (fragment.viewpager != null) {
            fragment.viewpager.setNoScroll(true);
        }
    }

    /**
     * 根据位置更新标签UI状态
     */
    private void updateTabUI(int position) {
        // Mode 1 has two headers. Position 0 highlights nopg and any other position highlights pg.
        // The active header gets the first colour resource and a visible underline; the other gets
        // the second colour and a GONE underline.
        if (DaPengApplication.appMode == 1) {
            if (position == 0) {
                fragment.nopgTxt.setTextColor(fragment.getActivity().getResources().getColor(2131034213));
                fragment.nopgLine.setVisibility(View.VISIBLE);
                fragment.pgTxt.setTextColor(fragment.getActivity().getResources().getColor(2131034216));
                fragment.pgLine.setVisibility(View.GONE);
            } else {
                fragment.pgTxt.setTextColor(fragment.getActivity().getResources().getColor(2131034213));
                fragment.pgLine.setVisibility(View.VISIBLE);
                fragment.nopgTxt.setTextColor(fragment.getActivity().getResources().getColor(2131034216));
                fragment.nopgLine.setVisibility(View.GONE);
            }
        } else if (DaPengApplication.appMode == 2) {
            // Mode 2 adds a third header (nopgTxtn/nopgLinen) for position 1. Position 0, position
            // 1 and any other position each highlight one header and reset the other two. Any
            // appMode other than 1 or 2 leaves the headers unchanged.
            if (position == 0) {
                fragment.nopgTxt.setTextColor(fragment.getActivity().getResources().getColor(2131034213));
                fragment.nopgLine.setVisibility(View.VISIBLE);
                fragment.pgTxt.setTextColor(fragment.getActivity().getResources().getColor(2131034216));
                fragment.pgLine.setVisibility(View.GONE);
                fragment.nopgTxtn.setTextColor(fragment.getActivity().getResources().getColor(2131034216));
                fragment.nopgLinen.setVisibility(View.GONE);
            } else if (position == 1) {
                fragment.nopgTxtn.setTextColor(fragment.getActivity().getResources().getColor(2131034213));
                fragment.nopgLinen.setVisibility(View.VISIBLE);
                fragment.nopgTxt.setTextColor(fragment.getActivity().getResources().getColor(2131034216));
                fragment.nopgLine.setVisibility(View.GONE);
                fragment.pgTxt.setTextColor(fragment.getActivity().getResources().getColor(2131034216));
                fragment.pgLine.setVisibility(View.GONE);
            } else {
                fragment.pgTxt.setTextColor(fragment.getActivity().getResources().getColor(2131034213));
                fragment.pgLine.setVisibility(View.VISIBLE);
                fragment.nopgTxt.setTextColor(fragment.getActivity().getResources().getColor(2131034216));
                fragment.nopgLine.setVisibility(View.GONE);
                fragment.nopgTxtn.setTextColor(fragment.getActivity().getResources().getColor(2131034216));
                fragment.nopgLinen.setVisibility(View.GONE);
            }
        }
    }
}
