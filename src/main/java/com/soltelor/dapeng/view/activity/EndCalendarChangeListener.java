/*
 * When the end calendar's date changes, builds a label of the form year年month月day日hour时minute分
 * from the calendar date and the current text of the end hour and minute pickers, then writes it
 * to endtimetxt.
 */
package com.soltelor.dapeng.view.activity;

import java.util.Calendar;

// 结束日期改变监听
final class EndCalendarChangeListener implements cn.carbs.android.gregorianlunarcalendar.library.view.b_2 {

    final StatiticalDateTimeActivitys activity;

    EndCalendarChangeListener(StatiticalDateTimeActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void a(cn.carbs.android.gregorianlunarcalendar.library.view.a_2 view) {
        Calendar calendar = view.Nl;
        String strH = activity.mPickerViewHE.getContentByCurrValue();
        String strM = activity.mPickerViewME.getContentByCurrValue();
        // 日期显示格式：2017年6月1日11时11分
        String str = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1)
                + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + strH + "时" + strM + "分";
        // The month in the label is Calendar.MONTH + 1 because that field is zero-based, so index
        // 5 shows as 6.
        activity.endtimetxt.setText(str);
    }

}
