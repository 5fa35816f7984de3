/*
 * Stores the picked end date in StatiticalDateTimeActivity.endDate as one unseparated string of
 * year, month and day, and shows the same date with dots in endtimetxt.
 */
package com.soltelor.dapeng.view.activity;

import android.widget.DatePicker;

import com.common.log.Logger;

final class EndDateTimeChangeListener implements DatePicker.OnDateChangedListener {
    final StatiticalDateTimeActivity activity;

    EndDateTimeChangeListener(StatiticalDateTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateChanged(DatePicker mView, int myear, int mMonthStart, int mDayStart) {
        Logger.i("LD", "year:" + myear + "--" + mMonthStart + "--" + mDayStart);
        // The + 1 turns the zero-based month into its calendar number without padding, while days
        // below 10 get a leading zero: month index 10 with day 7 gives the year followed by 1107,
        // shown as year.11.07.
        String mmonth = String.valueOf(mMonthStart + 1);
        if (mDayStart < 10) {
            String mdaya = String.valueOf(mDayStart);
            mdaya = "0" + mdaya;
            activity.endDate = myear + "" + mmonth + mdaya;
            activity.endtimetxt.setText(myear + "." + mmonth + "." + mdaya);
        } else {
            activity.endDate = myear + "" + mmonth + mDayStart;
            activity.endtimetxt.setText(myear + "." + mmonth + "." + mDayStart);
        }
    }
}
