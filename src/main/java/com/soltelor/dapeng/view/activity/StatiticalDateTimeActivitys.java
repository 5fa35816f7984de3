/*
 * Shows a dialog-sized panel for choosing a start and an end date-time, and hands the choice back
 * as an event. onCreate reads the "start" and "end" extras and cuts them into parts at the 年, 月,
 * 日, 时 and 分 markers. It uses those parts to seed the two calendar views and the four hour/minute
 * pickers, and it fills the header lines with today's date. Tapping the start or end row swaps
 * which picker pane is visible, and opening the end pane sets endSelected. On confirm, onClick
 * builds display strings and 12-digit request strings, refuses a start later than the end, and
 * otherwise posts a DateMessage on the EventBus and closes. The close and cancel buttons just
 * finish.
 */
package com.soltelor.dapeng.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.model.user.DateMessage;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.common.log.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;

/**
 * 时间筛选Activity
 */

public class StatiticalDateTimeActivitys extends BaseActivity implements
        View.OnClickListener, FilterListener {
    @BindView(R.id.closeimg2)
    ImageView closeimg2;
    @BindView(R.id.starttimetxt)
    TextView starttimetxt;
    @BindView(R.id.starttimelay)
    RelativeLayout starttimelay;
    @BindView(R.id.endtimetxt)
    TextView endtimetxt;
    @BindView(R.id.endtimelay)
    RelativeLayout endtimelay;
    @BindView(R.id.canceltxt)
    TextView canceltxt;
    @BindView(R.id.conformtxt)
    TextView conformtxt;
    @BindView(R.id.setTitel)
    TextView setTitel;

    @BindView(R.id.mPickerViewH)
    NumberPickerView mPickerViewH;

    @BindView(R.id.mPickerViewM)
    NumberPickerView mPickerViewM;

    @BindView(R.id.calendar_view)
    GregorianLunarCalendarView calendar_view;

    @BindView(R.id.calendar_viewend)
    GregorianLunarCalendarView calendar_viewend;

    @BindView(R.id.mPickerViewHE)
    NumberPickerView mPickerViewHE;

    @BindView(R.id.mPickerViewME)
    NumberPickerView mPickerViewME;
    @BindView(R.id.startLayout)
    LinearLayout startLayout;
    @BindView(R.id.endLayout)
    LinearLayout endLayout;
    @BindView(R.id.timedlglay)
    LinearLayout timedlglay;

    /**
     * Hour-and-minute text appended after the date in the two header lines; set in onCreate from
     * the parsed parts or from the current time.
     */
    String startDisplayTime = "";
    String endDisplayTime = "";

    /**
     * Becomes true the first time the end pane is opened and is never reset; at confirm it decides
     * whether the end comes from the end calendar and pickers or from the current date and time.
     */
    boolean endSelected = false;

    /**
     * Raw extras and the substrings cut from them; a part stays null when its marker is absent
     * from the string.
     */
    String startTime;
    String endTime;
    String startYear;
    String startMonth;
    String startDay;
    String startHour;
    String startMinute;
    String endYear;
    String endMonth;
    String endDay;
    String endHour;
    String endMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timepicker);
        ButterKnife.bind(this);
        // Either extra may be null; TextUtils.isEmpty treats null and empty alike, so parsing and
        // calendar seeding are then skipped.
        startTime = getIntent().getStringExtra("start");
        endTime = getIntent().getStringExtra("end");
        setTitel.setText(getIntent().getStringExtra("title"));
        DisplayMetrics metric = getResources().getDisplayMetrics();
        // Panel width is 90% of the screen width plus 50 px, and its height is half the screen
        // height plus 350 px; a 1080×1920 screen gives 1022×1310.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (metric.widthPixels * 0.9 + 50), metric
                .heightPixels / 2 + 350);
        timedlglay.setLayoutParams(lp);

        // Each part is cut between the previous marker and its own, so "…日9时5分" yields hour "9"
        // and minute "5"; when the previous marker is missing, indexOf returns -1 and the part
        // starts at index 0.
        if (!TextUtils.isEmpty(startTime)) {
            if (startTime.contains("年")) {
                startYear = startTime.substring(0, startTime.indexOf("年"));
            }
            if (startTime.contains("月")) {
                startMonth = startTime.substring(startTime.indexOf("年") + 1, startTime.indexOf("月"));
            }
            if (startTime.contains("日")) {
                startDay = startTime.substring(startTime.indexOf("月") + 1, startTime.indexOf("日"));
            }
            if (startTime.contains("时")) {
                startHour = startTime.substring(startTime.indexOf("日") + 1, startTime.indexOf("时"));
            }
            if (startTime.contains("分")) {
                startMinute = startTime.substring(startTime.indexOf("时") + 1, startTime.indexOf("分"));
            }
            Logger.d("LD", "开始时间：" + startYear + "/" + startMonth + "/" + startDay + "/" + startHour + "/" +
                    startMinute);
        }
        if (!TextUtils.isEmpty(endTime)) {
            if (endTime.contains("年")) {
                endYear = endTime.substring(0, endTime.indexOf("年"));
            }
            if (endTime.contains("月")) {
                endMonth = endTime.substring(endTime.indexOf("年") + 1, endTime.indexOf("月"));
            }
            if (endTime.contains("日")) {
                endDay = endTime.substring(endTime.indexOf("月") + 1, endTime.indexOf("日"));
            }
            if (endTime.contains("时")) {
                endHour = endTime.substring(endTime.indexOf("日") + 1, endTime.indexOf("时"));
            }
            if (endTime.contains("分")) {
                endMinute = endTime.substring(endTime.indexOf("时") + 1, endTime.indexOf("分"));
            }
            Logger.v("LD", "结束时间：" + endYear + "/" + endMonth + "/" + endDay + "/" + endHour + "/" +
                    endMinute);
        }

        GregorianCalendar c = (GregorianCalendar) GregorianCalendar.getInstance();
        // Unless both hours were parsed, all four pickers start at the current hour and minute,
        // and any parsed minutes are ignored.
        if (TextUtils.isEmpty(startHour) || TextUtils.isEmpty(endHour)) {
            int hour = c.get(Calendar.HOUR_OF_DAY);
            String hourt = String.valueOf(hour);
            int minu = c.get(Calendar.MINUTE);
            String minu2 = String.valueOf(minu);

            startDisplayTime = hourt + "时" + minu2 + "分";
            endDisplayTime = hourt + "时" + minu2 + "分";
            // Create picker
            setupPicker(mPickerViewH, 23, hour);
            setupPicker(mPickerViewM, 59, minu);
            setupPicker(mPickerViewHE, 23, hour);
            setupPicker(mPickerViewME, 59, minu);
        } else {
            startDisplayTime = startHour + "时" + startMinute + "分";
            endDisplayTime = endHour + "时" + endMinute + "分";
            // Each picker is seeded only when its part was found; parseInt throws
            // NumberFormatException if the part is not all digits.
            if (!TextUtils.isEmpty(startHour)) {
                setupPicker(mPickerViewH, 23, Integer.parseInt(startHour));
            }
            if (!TextUtils.isEmpty(startMinute)) {
                setupPicker(mPickerViewM, 59, Integer.parseInt(startMinute));
            }
            if (!TextUtils.isEmpty(endHour)) {
                setupPicker(mPickerViewHE, 23, Integer.parseInt(endHour));
            }
            if (!TextUtils.isEmpty(endMinute)) {
                setupPicker(mPickerViewME, 59, Integer.parseInt(endMinute));
            }
        }

        // The header lines always show today's date with the day zero-padded and the month not, so
        // month 3 and day 7 render as "3月07日"; the parsed dates only seed the calendars.
        Calendar d = Calendar.getInstance(Locale.CHINA);
        int Year = d.get(Calendar.YEAR);
        int Month = d.get(Calendar.MONTH);
        Month++;
        int Date = d.get(Calendar.DAY_OF_MONTH);
        String Date2;
        if (Date < 10) {
            Date2 = "0" + Date;
        } else
            Date2 = String.valueOf(Date);

        starttimetxt.setText(Year + "年" + Month + "月" + Date2 + "日" + startDisplayTime);
        endtimetxt.setText(Year + "年" + Month + "月" + Date2 + "日" + endDisplayTime);
        // init() runs before the parsed year, month and day are pushed into each calendar's own
        // year, month and day pickers below.
        calendar_view.init();
        calendar_view.setOnDateChangedListener(new StartCalendarChangeListener(this));

        calendar_viewend.init();
        calendar_viewend.setOnDateChangedListener(new EndCalendarChangeListener(this));

        if (!TextUtils.isEmpty(startTime) && calendar_view != null) {
            if (!TextUtils.isEmpty(startYear)) {
                ((NumberPickerView) (calendar_view.getNumberPickerYear())).setValue(Integer.parseInt(startYear));
            }
            if (!TextUtils.isEmpty(startMonth)) {
                ((NumberPickerView) (calendar_view.getNumberPickerMonth())).setValue(Integer.parseInt(startMonth));
            }
            if (!TextUtils.isEmpty(startDay)) {
                ((NumberPickerView) (calendar_view.getNumberPickerDay())).setValue(Integer.parseInt(startDay));
            }
        }
        if (!TextUtils.isEmpty(endTime) && calendar_viewend != null) {
            if (!TextUtils.isEmpty(endYear)) {
                ((NumberPickerView) (calendar_viewend.getNumberPickerYear())).setValue(Integer.parseInt(endYear));
            }
            if (!TextUtils.isEmpty(endMonth)) {
                ((NumberPickerView) (calendar_viewend.getNumberPickerMonth())).setValue(Integer.parseInt(endMonth));
            }
            if (!TextUtils.isEmpty(endDay)) {
                ((NumberPickerView) (calendar_viewend.getNumberPickerDay())).setValue(Integer.parseInt(endDay));
            }
        }
        closeimg2.setOnClickListener(this);
        canceltxt.setOnClickListener(this);
        starttimelay.setOnClickListener(this);
        endtimelay.setOnClickListener(this);
        conformtxt.setOnClickListener(this);
        // Each of the four time pickers gets its own listener instance that holds this activity.
        mPickerViewH.setOnValueChangedListener(new StartMinutePickerListener(this));
        mPickerViewM.setOnValueChangedListener(new StartHourPickerListener(this));
        mPickerViewHE.setOnValueChangedListener(new EndMinutePickerListener(this));
        mPickerViewME.setOnValueChangedListener(new EndHourPickerListener(this));
    }

    /**
     * Sets the picker's range to 0..maxValue (23 for hours, 59 for minutes) and then selects
     * value.
     */
    private static void setupPicker(NumberPickerView picker, int maxValue, int value) {
        picker.setMinValue(0);
        picker.setMaxValue(maxValue);
        picker.setValue(value);
    }

    @Override
    public void onClick(View v) {
        Calendar d;
        String startDate;
        String endDate;
        String startReq;
        String endReq;
        switch (v.getId()) {
            case R.id.closeimg2:
            case R.id.canceltxt:
                finish();
                break;
            case R.id.starttimelay:
                // Shows the start pane and hides the end pane, so only one calendar-and-time pair
                // is visible at a time.
                if (startLayout.getVisibility() == View.GONE)
                    startLayout.setVisibility(View.VISIBLE);
                if (endLayout.getVisibility() == View.VISIBLE)
                    endLayout.setVisibility(View.GONE);
                break;
            case R.id.endtimelay:
                // endSelected is set only when the end pane changes from GONE to VISIBLE.
                if (endLayout.getVisibility() == View.GONE) {
                    endSelected = true;
                    endLayout.setVisibility(View.VISIBLE);
                }
                if (startLayout.getVisibility() == View.VISIBLE)
                    startLayout.setVisibility(View.GONE);
                break;
            case R.id.conformtxt:
                // The picker's text is parsed only to pad single digits, so "7" becomes "07" and
                // every hour and minute adds exactly two characters.
                String startHour = mPickerViewH.getContentByCurrValue();
                int startHourInt = Integer.parseInt(startHour);
                if (startHourInt < 10)
                    startHour = "0" + startHour;
                String startMinute = mPickerViewM.getContentByCurrValue();
                int startMinuteInt = Integer.parseInt(startMinute);
                if (startMinuteInt < 10)
                    startMinute = "0" + startMinute;

                // Calendar months are zero-based, so the month is incremented before padding.
                d = calendar_view.getCalendarData().Nl;
                int Month = d.get(Calendar.MONTH);
                Month++;
                String Month2;
                if (Month < 10) {
                    Month2 = "0" + Month;
                } else
                    Month2 = String.valueOf(Month);

                int Date = d.get(Calendar.DAY_OF_MONTH);
                String Date2;
                if (Date < 10) {
                    Date2 = "0" + Date;
                } else
                    Date2 = String.valueOf(Date);
                // startDate is the display form; startReq concatenates the int year with the
                // padded strings into yyyyMMddHHmm, a 12-digit string.
                startDate = d.get(Calendar.YEAR) + "年" + Month2 + "月" + Date2 + "日" + startHour + "时" +
                        startMinute + "分";
                startReq = d.get(Calendar.YEAR) + Month2 + Date2 + startHour + startMinute;

                String endHour = mPickerViewHE.getContentByCurrValue();
                int endHourInt = Integer.parseInt(endHour);
                if (endHourInt < 10)
                    endHour = "0" + endHour;
                String endMinute = mPickerViewME.getContentByCurrValue();
                int endMinuteInt = Integer.parseInt(endMinute);
                if (endMinuteInt < 10)
                    endMinute = "0" + endMinute;
                // With the end pane opened, the end date is read from the end calendar and
                // combined with the end pickers' hour and minute.
                if (endSelected) {
                    d = calendar_viewend.getCalendarData().Nl;
                    int Month_end = d.get(Calendar.MONTH);
                    Month_end++;
                    String Month2_end;
                    if (Month_end < 10) {
                        Month2_end = "0" + Month_end;
                    } else
                        Month2_end = String.valueOf(Month_end);
                    int Date_end = d.get(Calendar.DAY_OF_MONTH);
                    String Date2_end;
                    if (Date_end < 10) {
                        Date2_end = "0" + Date_end;
                    } else
                        Date2_end = String.valueOf(Date_end);
                    endDate = d.get(Calendar.YEAR) + "年" + Month2_end + "月" + Date2_end + "日" + endHour +
                            "时" + endMinute + "分";

                    endReq = d.get(Calendar.YEAR) + Month2_end + Date2_end + endHour + endMinute;
                } else {
                    // If the end pane was never opened, the end is the current moment, padded the
                    // same way from the system clock.
                    GregorianCalendar c = (GregorianCalendar) GregorianCalendar.getInstance();
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    String hourt;
                    if (hour < 10) {
                        hourt = "0" + hour;
                    } else
                        hourt = String.valueOf(hour);

                    int minu = c.get(Calendar.MINUTE);
                    String minu2;
                    if (minu < 10) {
                        minu2 = "0" + minu;
                    } else
                        minu2 = String.valueOf(minu);

                    // These first hold only the time; the lines below prefix today's date to both.
                    endReq = hourt + minu2;
                    endDate = hourt + "时" + minu2 + "分";

                    Calendar dd = Calendar.getInstance(Locale.CHINA);
                    int Year_end = dd.get(Calendar.YEAR);
                    int Month_end = dd.get(Calendar.MONTH);
                    Month_end++;
                    String Month2_end;
                    if (Month_end < 10) {
                        Month2_end = "0" + Month_end;
                    } else
                        Month2_end = String.valueOf(Month_end);

                    int Date_end = dd.get(Calendar.DAY_OF_MONTH);
                    String Date2_end;
                    if (Date_end < 10) {
                        Date2_end = "0" + Date_end;
                    } else
                        Date2_end = String.valueOf(Date_end);
                    endDate = Year_end + "年" + Month2_end + "月" + Date2_end + "日" + endDate;
                    endReq = Year_end + Month2_end + Date2_end + endReq;
                }

                Logger.i("LD", "\n开始时间：" + startDate + "\n" + "结束时间：" + endDate + "");
                // Both strings have the same 12-digit layout, so numeric order matches time order;
                // equal times pass, and on failure the activity stays open for another try.
                if (Long.valueOf(startReq) > Long.valueOf(endReq)) {
                    ToastUtils.showLongToast("开始时间不能大于结束时间");
                    return;
                }

                // Carries both the display and the request forms, posted on the default EventBus
                // just before the activity closes.
                DateMessage dateMessage = new DateMessage();
                dateMessage.setStartDate(startDate);
                dateMessage.setEndDate(endDate);
                dateMessage.setStartReq(startReq);
                dateMessage.setEndReq(endReq);
                EventBus.getDefault().post(dateMessage);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Required by FilterListener; the body is empty, so the received map is ignored.
     */
    @Override
    public final void onBackData(Map<String, String> stringStringMap) {

    }

    /**
     * Handler created with this activity when the instance is constructed.
     */
    Handler mHandler = new TimeTextHandler(this);
}
