/*
 * Rebuilds the end time label whenever its picker changes. It takes newVal as the hour, the minute
 * text from mPickerViewME and the date from the end calendar, and posts the result to the
 * activity's mHandler.
 */
package com.soltelor.dapeng.view.activity;

import android.os.Message;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import java.util.Calendar;

final class EndMinutePickerListener implements cn.carbswang.android.numberpickerview.library.d_2 {

    private final StatiticalDateTimeActivitys activity;

    EndMinutePickerListener(StatiticalDateTimeActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void a(NumberPickerView picker, int oldVal, int newVal) {
        String strM = activity.mPickerViewME.getContentByCurrValue();
        // The month is shifted by one from the zero-based Calendar field, and newVal appears
        // unpadded, so an hour of 9 shows as 9时.
        Calendar calendar = activity.calendar_viewend.getCalendarData().Nl;
        // 日期显示格式：2017年6月1日11时11分
        String str = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1)
                + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + newVal + "时" + strM + "分";

        Message message = Message.obtain();
        // The code 2 routes the text to endtimetxt in TimeTextHandler.
        message.what = 2;
        message.obj = str;
        activity.mHandler.sendMessage(message);
    }
}
