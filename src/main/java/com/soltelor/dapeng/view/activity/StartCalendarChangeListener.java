/*
 * When the start calendar's date changes, combines that date with the current text of the start
 * hour and minute pickers into year年month月day日hour时minute分 and writes it to starttimetxt.
 */
package com.soltelor.dapeng.view.activity;

import java.util.Calendar;

// 开始日期改变监听
final class StartCalendarChangeListener implements cn.carbs.android.gregorianlunarcalendar.library.view.b_2 {

    private final StatiticalDateTimeActivitys activity;

    StartCalendarChangeListener(StatiticalDateTimeActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void a(cn.carbs.android.gregorianlunarcalendar.library.view.a_2 view) {
        Calendar calendar = view.Nl;
        String strH = activity.mPickerViewH.getContentByCurrValue();
        String strM = activity.mPickerViewM.getContentByCurrValue();
        // 日期显示格式：2017年6月1日11时11分
        String str = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1)
                + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + strH + "时" + strM + "分";

        // The month was shifted from the zero-based Calendar.MONTH, so index 0 is displayed as 1.
        activity.starttimetxt.setText(str);
    }

}
