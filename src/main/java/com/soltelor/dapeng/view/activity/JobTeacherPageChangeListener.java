package com.soltelor.dapeng.view.activity;

import android.support.v4.view.ViewPager;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.c.a.a_2;

/**
 * Pager listener for two tabs, course (0) and already (every other index).
 */
final class JobTeacherPageChangeListener implements ViewPager.OnPageChangeListener {
    final JobTeacherListAtivity activity;

    JobTeacherPageChangeListener(JobTeacherListAtivity jobTeacherListAtivity) {
        this.activity = jobTeacherListAtivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        // No-scroll is set again on every scroll, selection and state-change event, each time only
        // if the pager is not null.
        if (this.activity.viewpager != null) {
            this.activity.viewpager.setNoScroll(true);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        if (this.activity.viewpager != null) {
            this.activity.viewpager.setNoScroll(true);
        }
        // Only appMode 1 updates the sort icon: homesort when the selected tab's order is "DESC",
        // homesort_g otherwise, including when the order is null.
        if (DaPengApplication.appMode == 1) {
            boolean equals;
            JobTeacherListAtivity jobTeacherListAtivity = this.activity;
            String str = "DESC";
            // each tab keeps its own sort order; the icon reflects the selected tab's order
            if (i == 0) {
                equals = str.equals(jobTeacherListAtivity.courseSortOrder);
            } else {
                equals = str.equals(jobTeacherListAtivity.alreadySortOrder);
            }
            if (equals) {
                jobTeacherListAtivity.clickIvHomeDece.setImageDrawable(jobTeacherListAtivity.getResources().getDrawable(R.drawable.homesort));
            } else {
                jobTeacherListAtivity.clickIvHomeDece.setImageDrawable(jobTeacherListAtivity.getResources().getDrawable(R.drawable.homesort_g));
            }
        }
        // Selecting page 1 clears the course fragment's needRefresh flag.
        if (i == 1 && this.activity.courseFragment != null) {
            this.activity.courseFragment.needRefresh = false;
        }
        // Index 0 highlights nopg; every other index highlights pg.
        if (i == 0) {
            this.activity.nopgTxt.setTextColor(this.activity.getResources().getColor(R.color.tab_selected));
            this.activity.nopgLine.setVisibility(0);
            this.activity.pgTxt.setTextColor(this.activity.getResources().getColor(R.color.tab_disselect));
            this.activity.pgLine.setVisibility(8);
        } else {
            this.activity.pgTxt.setTextColor(this.activity.getResources().getColor(R.color.tab_selected));
            this.activity.pgLine.setVisibility(0);
            this.activity.nopgTxt.setTextColor(this.activity.getResources().getColor(R.color.tab_disselect));
            this.activity.nopgLine.setVisibility(8);
        }
        // Stored for every index after the headers are updated.
        this.activity.selectedTab = i;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        a_2.d(BaseActivity.TAG, "onPageScrollStateChanged");
        if (this.activity.viewpager != null) {
            this.activity.viewpager.setNoScroll(true);
        }
    }
}
