// Stand-in for GregorianLunarCalendarView (cn.carbs.android:GregorianLunarCalendar, not served by Maven Central): the picked date (CalendarData); Nl is its Gregorian calendar.
package cn.carbs.android.gregorianlunarcalendar.library.view;

import java.util.Calendar;

public class a_2 {

    public final Calendar Nl;

    a_2(Calendar calendar) {
        this.Nl = calendar;
    }
}
