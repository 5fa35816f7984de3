/*
 * Stateless listener, shared through INSTANCE, that forwards each picked hour and minute to
 * StatiticalDateTimeActivity.logPickedTimeFirst.
 */
package com.soltelor.dapeng.view.activity;

import android.widget.TimePicker;

final class EndTimeChangeListener implements TimePicker.OnTimeChangedListener {
    /**
     * The one shared instance; the private constructor keeps others from being made.
     */
    static final TimePicker.OnTimeChangedListener INSTANCE = new EndTimeChangeListener();

    private EndTimeChangeListener() {
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        StatiticalDateTimeActivity.logPickedTimeFirst(hourOfDay, minute);
    }
}
