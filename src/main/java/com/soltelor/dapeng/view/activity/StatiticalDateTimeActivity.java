/*
 * Lets the user pick a start date-and-time and an end date-and-time and sends them back to the
 * caller as epoch milliseconds. Each side pairs a date picker, whose changes the listener classes
 * copy into a label, with a 24-hour time picker that is read directly on confirm. Tapping a side's
 * label row shows that side's date picker, time picker and layout together and hides the other
 * side's. On confirm the start is taken to its picked minute and the end to second 59 of its
 * minute. An end before the start shows a toast; otherwise the range returns under result code
 * 1001.
 */
package com.soltelor.dapeng.view.activity;

import static com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.util.log.Logger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * 包含时间
 * 统计数据
 */

public class StatiticalDateTimeActivity extends BaseActivity implements View.OnClickListener, FilterListener {
    @BindView(R.id.closeimg2)
    ImageView closeimg2;
    @BindView(R.id.starttimetxt)
    TextView starttimetxt;
    @BindView(R.id.starttimelay)
    RelativeLayout starttimelay;
    @BindView(R.id.startdatepicker)
    DatePicker startdatepicker;
    @BindView(R.id.endtimetxt)
    TextView endtimetxt;
    @BindView(R.id.endtimelay)
    RelativeLayout endtimelay;
    @BindView(R.id.enddatepicker)
    DatePicker enddatepicker;
    @BindView(R.id.canceltxt)
    TextView canceltxt;
    @BindView(R.id.conformtxt)
    TextView conformtxt;
    @BindView(R.id.setTitel)
    TextView setTitel;
    /**
     * Read on confirm through getCurrentHour and getCurrentMinute; their change listeners only
     * log.
     */
    @BindView(R.id.startTime)
    TimePicker startTime;
    @BindView(R.id.endTime)
    TimePicker endTime;
    /**
     * Shown and hidden together with the start date picker and start time picker.
     */
    @BindView(R.id.startLayout)
    RelativeLayout startLayout;
    @BindView(R.id.endLayout)
    RelativeLayout endLayout;

    String endOfDayTime;// 这一天的结束时间，小时 分 秒
    String startDate;
    String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statition_datetime);
        ButterKnife.bind(this);
        // The heading shows the "title" string extra of the launching intent.
        setTitel.setText(getIntent().getStringExtra("title"));
        // The time pickers are shown in 24-hour form. Their values are read again on confirm.
        startTime.setIs24HourView(true);
        endTime.setIs24HourView(true);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);// 从0开始的 记得+1
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayinfo = "";
        // Only the day is zero-padded, so day 5 becomes "05" while month index 2 shows as 3. The
        // label ends in ".3.05".
        if (day < 10) {
            dayinfo = "0" + day;
        } else {
            dayinfo = String.valueOf(day);
        }

        startDate = year + month + dayinfo;
        endDate = year + month + dayinfo;
        // onClick appends " hour:minute" to the start label and parses it with "yyyy.MM.dd HH:mm",
        // so the label must keep this dotted shape.
        starttimetxt.setText(year + "." + (month + 1) + "." + dayinfo);
        endtimetxt.setText(year + "." + (month + 1) + "." + dayinfo);
        // This uses a "y-M-dd 23:59:59" shape.
        endOfDayTime = year + "-" + (month + 1) + "-" + dayinfo + " " + "23:59:59";
        tintDatePickerDividers(startdatepicker);
        // init uses the 0-based Calendar month as DatePicker expects, and registers the listener
        // that mirrors changes into the start label.
        startdatepicker.init(year, month
                , day, new StartDateTimeChangeListener(this));

        tintDatePickerDividers(enddatepicker);
        enddatepicker.init(year, month
                , day, new EndDateTimeChangeListener(this));

        closeimg2.setOnClickListener(this);
        canceltxt.setOnClickListener(this);
        starttimelay.setOnClickListener(this);
        endtimelay.setOnClickListener(this);
        conformtxt.setOnClickListener(this);
        // Both time pickers get green dividers through the platform's inner hour and minute
        // pickers.
        tintTimePickerDividers(startTime);
        tintTimePickerDividers(endTime);
        // The time listeners only log the new hour and minute and store nothing; onClick reads the
        // pickers directly.
        startTime.setOnTimeChangedListener((view, hourOfDay, minute) -> logPickedTimeFirst(hourOfDay, minute));
        endTime.setOnTimeChangedListener((view, hourOfDay, minute) -> logPickedTimeSecond(hourOfDay, minute));

    }

    /**
     * Writes the given hour and minute to the debug log under tag "LD" and has no other effect.
     */
    static final void logPickedTimeFirst(int param1, int param2) {
        Logger.d("LD", "当前时间：" + param1 + ":" + param2);
    }

    /**
     * Same log line as logPickedTimeFirst, used for the end picker.
     */
    static final void logPickedTimeSecond(int param1, int param2) {
        Logger.d("LD", "当前时间：" + param1 + ":" + param2);
    }

    /**
     * Finds the inner hour and minute NumberPickers by the ids "hour" and "minute" from the
     * android package, looked up through the system resources. It then tints each one's divider.
     */
    private static void tintTimePickerDividers(final TimePicker timePicker) {
        Resources system = Resources.getSystem();
        int hourPickerId = system.getIdentifier("hour", "id", "android");
        int minutePickerId = system.getIdentifier("minute", "id", "android");

        NumberPicker hourPicker = (NumberPicker) timePicker.findViewById(hourPickerId);
        NumberPicker minutePicker = (NumberPicker) timePicker.findViewById(minutePickerId);

        tintNumberPickerDivider(hourPicker);
        tintNumberPickerDivider(minutePicker);
    }

    /**
     * Sets the picker's private mSelectionDivider field to a green drawable and redraws it. The
     * field is looked up on the runtime class, so a subclass that does not declare it raises
     * NoSuchFieldException, which is only logged. The body runs once per child with the same
     * effect each time, so a picker with no children is left as it is.
     */
    private static void tintNumberPickerDivider(NumberPicker numberPicker) {
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                Field selectionDivider = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                selectionDivider.setAccessible(true);
                selectionDivider.set(numberPicker, new ColorDrawable(Color.GREEN));
                numberPicker.invalidate();
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
                Log.w("LD", e);
            }
        }
    }

    // 修改datepicker分隔线颜色
    private static void tintDatePickerDividers(final DatePicker datePicker) {
        // Takes the first child of the picker's first child as the spinner row. A layout of
        // another shape makes a cast throw, and the outer catch ignores it, leaving the default
        // dividers.
        try {
            LinearLayout mSpinners = (LinearLayout) ((LinearLayout) datePicker.getChildAt(0)).getChildAt(0);
            for (int j = 0; j < mSpinners.getChildCount(); j++) {
                final NumberPicker picker = (NumberPicker) mSpinners.getChildAt(j);
                // Scans NumberPicker's declared fields by name and breaks after the first match.
                for (Field pf : NumberPicker.class.getDeclaredFields()) {
                    if (pf.getName().equals("mSelectionDivider")) {
                        pf.setAccessible(true);
                        try {
                            pf.set(picker, new ColorDrawable(Color.GREEN));
                        } catch (IllegalArgumentException e) {
                            printStackTrace(e);
                        } catch (Resources.NotFoundException e) {
                            printStackTrace(e);
                        } catch (IllegalAccessException e) {
                            printStackTrace(e);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Parses text with the given pattern in the default locale and time zone. Lenient parsing
     * accepts one-digit months, hours and minutes for two-letter fields. On a ParseException it
     * prints the trace and returns the time of the call, because date starts as new Date().
     */
    private static long parseDateMillis(String millis, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        try {
            date = sdf.parse(millis);
        } catch (ParseException e) {
            printStackTrace(e);
        }
        return date.getTime();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeimg2:
                // Close and cancel finish without setResult, so the caller receives the default
                // cancelled result.
                finish();
                break;
            case R.id.canceltxt:
                finish();
                break;
            case R.id.starttimelay:
                // Only the date picker's visibility decides each branch, and the time picker and
                // layout follow it as one group. After the tap, the other side's group is not
                // visible.
                if (startdatepicker.getVisibility() == View.GONE) {

                    startdatepicker.setVisibility(View.VISIBLE);
                    startTime.setVisibility(View.VISIBLE);
                    startLayout.setVisibility(View.VISIBLE);
                }
                if (enddatepicker.getVisibility() == View.VISIBLE) {
                    enddatepicker.setVisibility(View.GONE);
                    endTime.setVisibility(View.GONE);
                    endLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.endtimelay:
                if (enddatepicker.getVisibility() == View.GONE) {
                    enddatepicker.setVisibility(View.VISIBLE);
                    endTime.setVisibility(View.VISIBLE);
                    endLayout.setVisibility(View.VISIBLE);
                }
                if (startdatepicker.getVisibility() == View.VISIBLE) {
                    startdatepicker.setVisibility(View.GONE);
                    startTime.setVisibility(View.GONE);
                    startLayout.setVisibility(View.GONE);
                }
                break;
            // The date labels and the time pickers are read together; start is the picked minute
            // and end runs to the last second of its picked minute.
            case R.id.conformtxt:
                // With a label ending ".3.05" and the picker at 9 and 7, the text ends ".3.05
                // 9:7", and "yyyy.MM.dd HH:mm" parses this as 09:07:00 on that day.
                String start = starttimetxt.getText().toString() + " " + startTime.getCurrentHour() + ":" + startTime.getCurrentMinute();
                String end = endtimetxt.getText().toString().replace(".", "-");
                long startlong = parseDateMillis(start, "yyyy.MM.dd HH:mm");
                // Only the seconds are fixed at 59 and the minute is kept, so a picked 18:30
                // becomes 18:30:59. The dots were first turned into dashes to fit this pattern.
                String endAtEndOfDay = end + " " + endTime.getCurrentHour() + ":" + endTime.getCurrentMinute() + ":59";
                long endlong = parseDateMillis(endAtEndOfDay, "yyyy-MM-dd HH:mm:ss");
                Logger.i("LD", endAtEndOfDay + "==========-------------------========:" + endlong);
                // Start and end on the same minute pass, 59,000 ms apart; an end minute before the
                // start minute is rejected with the toast.
                if (endlong < startlong) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.time3), Toast.LENGTH_LONG).show();
                    return;
                }
                // The extras go onto the launching intent itself, returned with result code 1001
                // and a "tag" flag set to true.
                Intent intent = getIntent();
                intent.putExtra("tag", true);
                intent.putExtra("start", startlong);
                intent.putExtra("end", endlong);
                setResult(1001, intent);
                finish();
                break;
        }
    }

    /**
     * Copies each start date change into the start label. It holds the activity only through a
     * weak reference, so the listener alone does not keep it alive.
     */
    private static class StartDateTimeChangeListener implements DatePicker.OnDateChangedListener {
        private WeakReference<StatiticalDateTimeActivity> statiticalDateActivityWeakReference;

        public StartDateTimeChangeListener(StatiticalDateTimeActivity statiticalDateActivityWeakReference) {
            this.statiticalDateActivityWeakReference = new WeakReference<StatiticalDateTimeActivity>(statiticalDateActivityWeakReference);
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // If the activity has been collected, the change is dropped.
            if (statiticalDateActivityWeakReference.get() == null) return;
            String dayinfo = "";
            if (dayOfMonth < 10) {// 少于两位数自动补全 0
                dayinfo = "0" + dayOfMonth;
            } else {
                dayinfo = String.valueOf(dayOfMonth);
            }
            // Writes the year.month.day shape that onClick later joins with the start time and
            // parses.
            statiticalDateActivityWeakReference.get().starttimetxt.setText(year + "." + (monthOfYear + 1) + "." + dayinfo);
        }
    }

    /**
     * Mirrors the start listener for the end label, and also refreshes endOfDayTime.
     */
    private static class EndDateTimeChangeListener implements DatePicker.OnDateChangedListener {
        private WeakReference<StatiticalDateTimeActivity> statiticalDateActivityWeakReference;

        public EndDateTimeChangeListener(StatiticalDateTimeActivity statiticalDateActivityWeakReference) {
            this.statiticalDateActivityWeakReference = new WeakReference<StatiticalDateTimeActivity>(statiticalDateActivityWeakReference);
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            if (statiticalDateActivityWeakReference.get() == null) return;
            String dayinfo = "";
            if (dayOfMonth < 10) {// 少于两位数自动补全 0
                dayinfo = "0" + dayOfMonth;
            } else {
                dayinfo = String.valueOf(dayOfMonth);
            }
            // This label is what onClick turns into the end value, after swapping dots for dashes.
            statiticalDateActivityWeakReference.get().endtimetxt.setText(year + "." + (monthOfYear + 1) + "." + dayinfo);
            // The day here is not zero-padded, so day 5 gives "-5 23:59:59"; the time part does
            // not follow the end time picker.
            statiticalDateActivityWeakReference.get().endOfDayTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + "23:59:59";
        }
    }

    // 无数据回调不需要处理
    @Override
    public final void onBackData(Map<String, String> params) {
    }

}
