/*
 * Rebuilds the start time label whenever its picker changes. It uses the start calendar's date,
 * the hour text from mPickerViewH and newVal as the minute, and hands the label to the activity's
 * mHandler.
 */
package com.soltelor.dapeng.view.activity;

import android.os.Message;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import java.util.Calendar;

//设置日期分监听
final class StartHourPickerListener implements cn.carbswang.android.numberpickerview.library.d_2 {

    private final StatiticalDateTimeActivitys activity;

    StartHourPickerListener(StatiticalDateTimeActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void a(NumberPickerView picker, int oldVal, int newVal) {
        String strH = activity.mPickerViewH.getContentByCurrValue();
        // newVal is written as a bare int, so a minute of 7 shows as 7分.
        Calendar calendar = activity.calendar_view.getCalendarData().Nl;
        // 日期显示格式：2017年6月1日11时11分
        String str = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1)
                + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + strH + "时" + newVal + "分";

        Message message = Message.obtain();
        // what = 1 makes TimeTextHandler write the text to starttimetxt.
        message.what = 1;
        message.obj = str;
        activity.mHandler.sendMessage(message);
    }
}
