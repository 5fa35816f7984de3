// Stand-in for GregorianLunarCalendarView (cn.carbs.android:GregorianLunarCalendar, not served by Maven Central): hears the picked date change.
package cn.carbs.android.gregorianlunarcalendar.library.view;

public interface b_2 {

    void a(a_2 calendarData);
}
