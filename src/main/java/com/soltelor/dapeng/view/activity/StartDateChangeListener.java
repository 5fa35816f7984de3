/*
 * Stores the picked start date in StatiticalDateActivity.startDate as year, month and day run
 * together, and shows it in starttimetxt with dots between the parts.
 */
package com.soltelor.dapeng.view.activity;

import android.widget.DatePicker;

import com.common.log.Logger;

final class StartDateChangeListener implements DatePicker.OnDateChangedListener {
    final StatiticalDateActivity activity;

    StartDateChangeListener(StatiticalDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateChanged(DatePicker mView, int myear, int mMonthStart, int mDayStart) {
        Logger.i("LD", "year:" + myear + "--" + mMonthStart + "--" + mDayStart);
        // Months are zero-based in DatePicker and stay unpadded after the + 1, while a day below
        // 10 gains a leading zero: month index 2 with day 9 stores the year followed by 309, shown
        // as year.3.09.
        String mmonth = String.valueOf(mMonthStart + 1);
        if (mDayStart < 10) {
            String mdaya = String.valueOf(mDayStart);
            mdaya = "0" + mdaya;
            activity.startDate = myear + "" + mmonth + mdaya;
            activity.starttimetxt.setText(myear + "." + mmonth + "." + mdaya);
        } else {
            activity.startDate = myear + "" + mmonth + mDayStart;
            activity.starttimetxt.setText(myear + "." + mmonth + "." + mDayStart);
        }
    }
}
