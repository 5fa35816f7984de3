// Stand-in for GregorianLunarCalendarView (cn.carbs.android:GregorianLunarCalendar, not served by Maven Central): year, month (1-12) and day pickers side by side; a change of any reaches the b_2 listener with the picked date.
package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.carbswang.android.numberpickerview.library.d_2;

import java.util.Calendar;

public class GregorianLunarCalendarView extends LinearLayout {

    private final NumberPickerView year;
    private final NumberPickerView month;
    private final NumberPickerView day;
    private b_2 listener;

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        year = addPicker(context);
        month = addPicker(context);
        day = addPicker(context);
        d_2 onChange = new d_2() {
            @Override
            public void a(NumberPickerView picker, int oldVal, int newVal) {
                day.setMaxValue(daysOfMonth());
                if (listener != null) {
                    listener.a(getCalendarData());
                }
            }
        };
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        day.setOnValueChangedListener(onChange);
    }

    private NumberPickerView addPicker(Context context) {
        NumberPickerView picker = new NumberPickerView(context);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows today. */
    public void init() {
        Calendar today = Calendar.getInstance();
        year.setMinValue(1901);
        year.setMaxValue(2100);
        year.setValue(today.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(today.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        day.setMaxValue(daysOfMonth());
        day.setValue(today.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnDateChangedListener(b_2 listener) {
        this.listener = listener;
    }

    public NumberPickerView getNumberPickerYear() {
        return year;
    }

    public NumberPickerView getNumberPickerMonth() {
        return month;
    }

    public NumberPickerView getNumberPickerDay() {
        return day;
    }

    public a_2 getCalendarData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, Math.min(day.getValue(), daysOfMonth()));
        return new a_2(calendar);
    }

    private int daysOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
