/*
 * Stateless listener, shared through INSTANCE, that passes each picked hour and minute on to
 * StatiticalDateTimeActivity.logPickedTimeSecond.
 */
package com.soltelor.dapeng.view.activity;

import android.widget.TimePicker;

final class StartTimeChangeListener implements TimePicker.OnTimeChangedListener {
    /**
     * The one shared instance; the private constructor keeps others from being made.
     */
    static final TimePicker.OnTimeChangedListener INSTANCE = new StartTimeChangeListener();

    private StartTimeChangeListener() {
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        StatiticalDateTimeActivity.logPickedTimeSecond(hourOfDay, minute);
    }
}
