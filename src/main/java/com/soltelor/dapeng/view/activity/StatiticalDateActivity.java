/*
 * Lets the user pick a start day and an end day on two date pickers and sends them back to the
 * caller as a range of epoch milliseconds. onCreate puts today into both labels and both pickers.
 * The two listener classes then copy each picker change into its label. The confirm tap reads the
 * labels back, not the pickers. It turns the start into midnight at the beginning of its day and
 * the end into the last second of its day, both in the default time zone. An end before the start
 * shows a toast; otherwise the range goes back under result code 1001 and the screen closes.
 */
package com.soltelor.dapeng.view.activity;

import static com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
 * Acts as the click listener for its own close, cancel, label-row and confirm views, and onClick
 * picks the action by view id.
 */
public class StatiticalDateActivity extends BaseActivity implements View.OnClickListener, FilterListener {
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
    @BindView(R.id.timedlglay)
    LinearLayout timedlglay;

    String endOfDayTime;// 这一天的结束时间，小时 分 秒
    String startDate;
    String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statition_data);
        ButterKnife.bind(this);
        // The heading shows the "title" string extra of the launching intent.
        setTitel.setText(getIntent().getStringExtra("title"));
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);// 从0开始的 记得+1
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayinfo = "";
        // Only the day is zero-padded to two digits for the labels. A day of 5 becomes "05", while
        // month index 2 is shown as plain 3, so the label ends in ".3.05".
        if (day < 10) {
            dayinfo = "0" + day;
        } else {
            dayinfo = String.valueOf(day);
        }

        startDate = year + month + dayinfo;
        endDate = year + month + dayinfo;
        // Labels use year.month.day with a 1-based month, and onClick parses them with
        // "yyyy.MM.dd". This shape, the one the listeners write and that pattern must stay in
        // step.
        starttimetxt.setText(year + "." + (month + 1) + "." + dayinfo);
        endtimetxt.setText(year + "." + (month + 1) + "." + dayinfo);
        endOfDayTime = year + "-" + (month + 1) + "-" + dayinfo + " " + "23:59:59";
        tintDatePickerDividers(startdatepicker);
        // init sets the picker to today, using the 0-based month as Calendar gives it and as
        // DatePicker expects. It also registers the listener that keeps the start label in sync.
        startdatepicker.init(year, month
                , day, new StartDateChangeListener(this));

        tintDatePickerDividers(enddatepicker);
        // Same start value as the start picker, so both sides begin on today and a confirm with no
        // changes is a one-day range.
        enddatepicker.init(year, month
                , day, new EndDateChangeListener(this));

        closeimg2.setOnClickListener(this);
        canceltxt.setOnClickListener(this);
        starttimelay.setOnClickListener(this);
        endtimelay.setOnClickListener(this);
        conformtxt.setOnClickListener(this);

    }


    // 修改datepicker分隔线颜色
    private static void tintDatePickerDividers(final DatePicker datePicker) {
        // Reaches into the picker's view tree, taking the first child's first child as the row of
        // spinners. Each spinner's private mSelectionDivider field is then replaced with a green
        // drawable by reflection. If the tree has another shape, a cast throws and the outer catch
        // drops it silently, leaving the default divider.
        try {
            LinearLayout mSpinners = (LinearLayout) ((LinearLayout) datePicker.getChildAt(0)).getChildAt(0);
            for (int j = 0; j < mSpinners.getChildCount(); j++) {
                final NumberPicker picker = (NumberPicker) mSpinners.getChildAt(j);
                // Looks the field up by name among NumberPicker's declared fields; the break stops
                // the scan once this spinner's divider is set.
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
     * Parses text with the given pattern in the default locale and time zone and returns epoch
     * milliseconds. Lenient numeric parsing lets "MM" accept a one-digit month such as 3. On a
     * ParseException the stack trace is printed and the time of the call is returned, because date
     * starts as new Date().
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
            // Close and cancel finish without calling setResult, so the caller gets the default
            // cancelled result.
            case R.id.closeimg2:
                finish();
                break;
            case R.id.canceltxt:
                finish();
                break;
            // Tapping a label row shows that side's picker and hides the other. After either tap,
            // at most one picker is visible.
            case R.id.starttimelay:
                if (startdatepicker.getVisibility() == View.GONE) {

                    startdatepicker.setVisibility(View.VISIBLE);
                }
                if (enddatepicker.getVisibility() == View.VISIBLE) {
                    enddatepicker.setVisibility(View.GONE);
                }
                break;
            case R.id.endtimelay:
                if (enddatepicker.getVisibility() == View.GONE) {
                    enddatepicker.setVisibility(View.VISIBLE);
                }
                if (startdatepicker.getVisibility() == View.VISIBLE) {
                    startdatepicker.setVisibility(View.GONE);
                }
                break;
            case R.id.conformtxt:
                // The start label is parsed as it stands, so a label ending in ".3.05" yields
                // midnight at the start of that day.
                String start = starttimetxt.getText().toString();
                // The end label's dots become dashes to fit the second pattern. Appending 23:59:59
                // then makes the end cover its whole day.
                String end = endtimetxt.getText().toString().replace(".", "-");
                long startlong = parseDateMillis(start, "yyyy.MM.dd");
                String endAtEndOfDay = end + " " + "23:59:59";
                long endlong = parseDateMillis(endAtEndOfDay, "yyyy-MM-dd HH:mm:ss");
                Logger.i("LD", endAtEndOfDay + "==========-------------------========:" + endlong);
                // Equal labels pass, because start midnight and end 23:59:59 of the same day
                // differ by 86,399,000 ms. Only an end day earlier than the start day is rejected.
                if (endlong < startlong) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.time3), Toast.LENGTH_LONG).show();
                    return;
                }
                // The extras go onto the launching intent itself, which is returned with result
                // code 1001 together with a "tag" flag set to true.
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
     * Copies each start picker change into the start label. It holds the activity through a weak
     * reference, so the listener alone does not keep the activity alive.
     */
    private static class StartDateChangeListener implements DatePicker.OnDateChangedListener {
        private WeakReference<StatiticalDateActivity> statiticalDateActivityWeakReference;

        public StartDateChangeListener(StatiticalDateActivity statiticalDateActivityWeakReference) {
            this.statiticalDateActivityWeakReference = new WeakReference<StatiticalDateActivity>(statiticalDateActivityWeakReference);
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // If the activity has already been collected, the change is ignored.
            if (statiticalDateActivityWeakReference.get() == null) return;
            String dayinfo = "";
            if (dayOfMonth < 10) {// 少于两位数自动补全 0
                dayinfo = "0" + dayOfMonth;
            } else {
                dayinfo = String.valueOf(dayOfMonth);
            }
            // Writes the same year.month.day shape as onCreate, which onClick later parses.
            statiticalDateActivityWeakReference.get().starttimetxt.setText(year + "." + (monthOfYear + 1) + "." + dayinfo);
        }
    }

    /**
     * Mirrors the start listener for the end label, and also refreshes endOfDayTime.
     */
    private static class EndDateChangeListener implements DatePicker.OnDateChangedListener {
        private WeakReference<StatiticalDateActivity> statiticalDateActivityWeakReference;

        public EndDateChangeListener(StatiticalDateActivity statiticalDateActivityWeakReference) {
            this.statiticalDateActivityWeakReference = new WeakReference<StatiticalDateActivity>(statiticalDateActivityWeakReference);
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
            // Updates the end label that onClick reads on confirm.
            statiticalDateActivityWeakReference.get().endtimetxt.setText(year + "." + (monthOfYear + 1) + "." + dayinfo);
            // Stores the picked day with 23:59:59 in year-month-day form. Here the day is not
            // padded, so day 5 gives "-5 23:59:59".
            statiticalDateActivityWeakReference.get().endOfDayTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + "23:59:59";
        }
    }

    // 无数据回调不需要处理
    @Override
    public final void onBackData(Map<String, String> params) {
    }

}
