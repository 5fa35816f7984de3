/*
 * Stores the picked start date in StatiticalDateTimeActivity.startDate as an unseparated
 * year-month-day string, and shows it dotted in starttimetxt.
 */
package com.soltelor.dapeng.view.activity;

import android.widget.DatePicker;

import com.common.log.Logger;

final class StartDateTimeChangeListener implements DatePicker.OnDateChangedListener {
    final StatiticalDateTimeActivity activity;

    StartDateTimeChangeListener(StatiticalDateTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int month, int day) {
        Logger.i("LD", "year:" + year + "--" + month + "--" + day);
        // The + 1 converts the zero-based month without padding, and only a day below 10 is
        // padded: month index 0 with day 5 gives the year followed by 105, shown as year.1.05.
        String mmonth = String.valueOf(month + 1);
        if (day < 10) {
            String mdaya = String.valueOf(day);
            mdaya = "0" + mdaya;
            activity.startDate = year + "" + mmonth + mdaya;
            activity.starttimetxt.setText(year + "." + mmonth + "." + mdaya);
        } else {
            activity.startDate = year + "" + mmonth + day;
            activity.starttimetxt.setText(year + "." + mmonth + "." + day);
        }
    }
}
