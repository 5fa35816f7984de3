package com.soltelor.dapeng.view.activity;

import android.support.v4.view.ViewPager;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.view.fragment.home.CourseViewAlreadyFragmentJ;
import com.soltelor.dapeng.view.fragment.home.CourseViewFragmentJ;
import com.soltelor.dapeng.view.fragment.home.CourseViewNFragmentJ;

/**
 * Keeps three tab headers in step with the pager: the selected tab gets the selected color and a
 * visible underline (0 = VISIBLE), while the other two are dimmed with underlines gone (8 = GONE).
 */
final class JobListPageChangeListener implements ViewPager.OnPageChangeListener {
    final JobListAtivity activity;

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    JobListPageChangeListener(JobListAtivity jobListAtivity) {
        this.activity = jobListAtivity;
    }

    @Override
    public final void onPageSelected(int i) {
        // Page 0 is nopg, page 1 is nopgn, and any other index is treated as pg.
        if (i == 0) {
            this.activity.nopgTxt.setTextColor(this.activity.getResources().getColor(R.color.tab_selected));
            this.activity.nopgLine.setVisibility(0);
            this.activity.pgTxt.setTextColor(this.activity.getResources().getColor(R.color.tab_disselect));
            this.activity.pgLine.setVisibility(8);
            this.activity.nopgTxtn.setTextColor(this.activity.getResources().getColor(R.color.tab_disselect));
            this.activity.nopgLinen.setVisibility(8);
            // In appMode 2 a selection calls the page's static hook, which does nothing.
            if (DaPengApplication.appMode == 2) {
                CourseViewFragmentJ.doNothing();
            }
        } else if (i == 1) {
            this.activity.nopgTxtn.setTextColor(this.activity.getResources().getColor(R.color.tab_selected));
            this.activity.nopgLinen.setVisibility(0);
            this.activity.nopgTxt.setTextColor(this.activity.getResources().getColor(R.color.tab_disselect));
            this.activity.nopgLine.setVisibility(8);
            this.activity.pgTxt.setTextColor(this.activity.getResources().getColor(R.color.tab_disselect));
            this.activity.pgLine.setVisibility(8);
            if (DaPengApplication.appMode == 2) {
                CourseViewNFragmentJ.noOp();
            }
        } else {
            this.activity.pgTxt.setTextColor(this.activity.getResources().getColor(R.color.tab_selected));
            this.activity.pgLine.setVisibility(0);
            this.activity.nopgTxt.setTextColor(this.activity.getResources().getColor(R.color.tab_disselect));
            this.activity.nopgLine.setVisibility(8);
            this.activity.nopgTxtn.setTextColor(this.activity.getResources().getColor(R.color.tab_disselect));
            this.activity.nopgLinen.setVisibility(8);
            if (DaPengApplication.appMode == 2) {
                CourseViewAlreadyFragmentJ.resetListState();
            }
        }
        // Recorded after the headers are updated, for every index, including ones above 2.
        this.activity.currentTab = i;
    }
}
