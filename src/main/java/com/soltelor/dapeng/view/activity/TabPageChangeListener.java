/*
 * Keeps the three tab headers of StatiticalDataActivity in step with its ViewPager. On each page
 * selection the chosen tab's text turns tv_blue and its underline shows. The other two headers
 * turn tv_dark and their underlines are removed with GONE. The page index is then saved in
 * tabIndex, while scroll state changes are only logged and scroll offsets are ignored.
 */
package com.soltelor.dapeng.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.common.log.Logger;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final StatiticalDataActivity activity;

    TabPageChangeListener(StatiticalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        Logger.d(BaseActivity.TAG, "onPageScrollStateChanged");
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public final void onPageSelected(int arg0) {
        // Page 0 is the day tab and page 1 the month tab. Every other index, including any above
        // 2, selects the expect tab.
        if (arg0 == 0) {
            activity.dayTxt.setTextColor(activity.getResources().getColor(R.color.tv_blue));
            activity.dayLine.setVisibility(View.VISIBLE);
            activity.monthTxt.setTextColor(activity.getResources().getColor(R.color.tv_dark));
            activity.monthLine.setVisibility(View.GONE);
            activity.expectTxt.setTextColor(activity.getResources().getColor(R.color.tv_dark));
            activity.expectLine.setVisibility(View.GONE);

        } else if (arg0 == 1) {
            activity.monthTxt.setTextColor(activity.getResources().getColor(R.color.tv_blue));
            activity.monthLine.setVisibility(View.VISIBLE);
            activity.dayTxt.setTextColor(activity.getResources().getColor(R.color.tv_dark));
            activity.dayLine.setVisibility(View.GONE);
            activity.expectTxt.setTextColor(activity.getResources().getColor(R.color.tv_dark));
            activity.expectLine.setVisibility(View.GONE);

        } else {
            activity.expectTxt.setTextColor(activity.getResources().getColor(R.color.tv_blue));
            activity.expectLine.setVisibility(View.VISIBLE);
            activity.dayTxt.setTextColor(activity.getResources().getColor(R.color.tv_dark));
            activity.dayLine.setVisibility(View.GONE);
            activity.monthTxt.setTextColor(activity.getResources().getColor(R.color.tv_dark));
            activity.monthLine.setVisibility(View.GONE);
        }
        // Saved after the header update, so tabIndex matches the tab just highlighted, including
        // indexes above 2.
        activity.tabIndex = arg0;
    }

}
