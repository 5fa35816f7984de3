/*
 * Shows a filter popup for a course list and hands the chosen filters back to a FilterListener.
 * The constructor copies earlier filter values from a map, inflates the layout, highlights the
 * matching option buttons and dims the host activity while the popup exists. Term and overdue
 * buttons store "Y"/"N" strings, the radio group stores the job type, and tapping the date label
 * opens a picker activity whose result arrives as a DateMessage over EventBus. Confirm sends the
 * non-empty values in a map tagged "course", and reset nulls every field and sends a "clear" map
 * instead. The popup registers with EventBus in its constructor and unregisters in dismiss, and
 * its context must be an Activity because of the casts in initWindow.
 */
package com.soltelor.dapeng.util.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.model.user.DateMessage;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.view.activity.StatiticalDateTimeActivitys;
import com.c.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的课程
 */
public class CourseConfirmPopWindow extends PopupWindow implements
        View.OnClickListener {

    /**
     * Term selector buttons; setWidgetStlye compares their view ids against the clicked id.
     */
    private TextView qi_benqi;
    private TextView qi_wangqi;
    private TextView ok_txt;
    private TextView reset_txt;
    /**
     * Holds the two term buttons, filled in initDataAndListener, so setWidgetStlye can highlight
     * the clicked one and restyle the other as unselected.
     */
    ArrayList<TextView> qiList = new ArrayList<TextView>();

    /**
     * Submission-status buttons: tijiao_benqi stands for overdue "N" and tijiao_guoqi for overdue
     * "Y", the same mapping setWidgetInit reads.
     */
    private TextView tijiao_benqi;
    private TextView tijiao_guoqi;
    /**
     * Holds the two submission-status buttons for the same single-highlight styling as qiList.
     */
    ArrayList<TextView> shiList = new ArrayList<TextView>();
    private Context context;

    //    jobType（上传类型）：VIDEO 视频IMG 照片 & 不传：查全部 )
    String belongcurrentterm, overdue;
    String startTimeShow, endTimeShow;//用来显示在pop上的时间描述
    /**
     * These start empty, so the confirm handler skips them until the incoming map or a date
     * message supplies values; reset sets them to null, which is skipped the same way.
     */
    String startTime = "", endTime = "";//用来在请求时带的value

    /**
     * Holds "VIDEO", "IMG", or an empty or null value meaning all types; only a non-empty value is
     * sent on confirm.
     */
    String jobType = "";

    FilterListener ibackTermData;
    /**
     * Read only in initalize when choosing the date row's visibility.
     */
    int currentItem;
    LinearLayout temDateLayout;
    RadioGroup clicWorkGroup;
    TextView cliTvDateStart;
    RadioButton cliTvVideo;
    RadioButton cliTvImg;
    RadioButton cliTvAll;

    public CourseConfirmPopWindow(Context context, Map<String, String> map, FilterListener ibackTermData,
                                  int currentItem) {
        super(context);
        // Must run before initalize, because setWidgetInit and initShowCalendar read the copied
        // fields.
        getMapContent(map);
        this.context = context;
        this.ibackTermData = ibackTermData;
        this.currentItem = currentItem;

        initalize();

        // Registered after the views exist, because messageEventBus writes to cliTvDateStart;
        // dismiss unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Copies only the keys that are present, so a missing key keeps its field default: empty for
     * startTime, endTime and jobType, null for the rest. A null or empty map leaves every default
     * in place.
     */
    private void getMapContent(Map<String, String> map) {
        if (map != null && map.size() > 0) {
            if (map.containsKey("belongcurrentterm")) {
                belongcurrentterm = map.get("belongcurrentterm");
            }
            if (map.containsKey("overdue")) {
                overdue = map.get("overdue");
            }
            if (map.containsKey("startTimeShow")) {
                startTimeShow = map.get("startTimeShow");
            }
            if (map.containsKey("startTime")) {
                startTime = map.get("startTime");
            }
            if (map.containsKey("endTimeShow")) {
                endTimeShow = map.get("endTimeShow");
            }
            if (map.containsKey("endTime")) {
                endTime = map.get("endTime");
            }
            if (map.containsKey("jobType")) {
                jobType = map.get("jobType");
            }
        }
    }

    /**
     * The order matters: views are looked up before initDataAndListener adds them to the lists and
     * before setWidgetInit styles them, and initShowCalendar runs last so its text replaces the
     * plain "start ~ end" label that setWidgetInit wrote.
     */
    private void initalize() {
        View views = LayoutInflater.from(context).inflate(
                R.layout.course_condition_dialog, null);
        initView(views);
        initDataAndListener();
        setWidgetInit(belongcurrentterm, overdue);
        setContentView(views);
        initWindow();
        // appMode 1 shows the date row and appMode 2 hides it; any other value keeps the
        // visibility from the layout.
        if (DaPengApplication.appMode == 1) {
            if (currentItem == 0) {
                temDateLayout.setVisibility(View.VISIBLE);
            } else {
                temDateLayout.setVisibility(View.VISIBLE);
            }
        } else if (DaPengApplication.appMode == 2) {
            temDateLayout.setVisibility(View.GONE);
        }
        initShowCalendar();
    }

    /**
     * With neither display date set, the label shows a placeholder. If only one side is set, the
     * other is filled with today's date from DateUtils and stored back in its field, so that value
     * also goes to the picker and into the confirm map.
     */
    private void initShowCalendar() {
        String today = DateUtils.getlocalSysDatehhmms(System.currentTimeMillis());
        if (TextUtils.isEmpty(startTimeShow) && TextUtils.isEmpty(endTimeShow)) {
            cliTvDateStart.setText("开始时间    ~    结束时间");
        } else {
            if (TextUtils.isEmpty(startTimeShow))
                startTimeShow = today;
            if (TextUtils.isEmpty(endTimeShow))
                endTimeShow = today;
            cliTvDateStart.setText(startTimeShow + " ~ " + endTimeShow);
        }
    }

    /**
     * Receives the picker's result on the main thread: the display pair updates the label, and the
     * request pair is kept for the confirm map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(DateMessage message) {
        a_2.e("LD", "开始时间:" + message.getStartDate() + ' ' + '\n' + "结束时间:" + message.getEndDate());
        startTimeShow = message.getStartDate();
        endTimeShow = message.getEndDate();
        cliTvDateStart.setText(startTimeShow + " ~ " + endTimeShow);
        startTime = message.getStartReq();
        endTime = message.getEndReq();
    }

    /**
     * The option buttons, both action buttons and the date label all share this class's onClick.
     */
    private void initDataAndListener() {
        qiList.add(qi_benqi);
        qiList.add(qi_wangqi);
        shiList.add(tijiao_benqi);
        shiList.add(tijiao_guoqi);
        qi_benqi.setOnClickListener(this);
        qi_wangqi.setOnClickListener(this);
        tijiao_benqi.setOnClickListener(this);
        tijiao_guoqi.setOnClickListener(this);
        ok_txt.setOnClickListener(this);
        reset_txt.setOnClickListener(this);
        cliTvDateStart.setOnClickListener(this);
        // Switching radio buttons sets jobType here; any checked id other than video or image,
        // such as the all button, nulls it, so jobType is left out of the confirm map.
        clicWorkGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.cli_tv_video) {
                jobType = "VIDEO";
            } else if (checkedId == R.id.cli_tv_img) {
                jobType = "IMG";
            } else {
                jobType = null;
            }
        });
    }

    /**
     * The casts assume the layout declares these ids with these widget types.
     */
    private void initView(View views) {
        qi_benqi = (TextView) views.findViewById(R.id.qi_tv_benqi);
        qi_wangqi = (TextView) views.findViewById(R.id.qi_tv_wangqi);
        tijiao_benqi = (TextView) views.findViewById(R.id.tijiao_tv_benqi);
        tijiao_guoqi = (TextView) views.findViewById(R.id.tijiao_tv_guoqi);
        ok_txt = (TextView) views.findViewById(R.id.ok_txt);
        reset_txt = (TextView) views.findViewById(R.id.reset_txt);
        temDateLayout = (LinearLayout) views.findViewById(R.id.tem_date_layout);
        clicWorkGroup = (RadioGroup) views.findViewById(R.id.clic_work_group);
        cliTvDateStart = (TextView) views.findViewById(R.id.cli_tv_date_start);
        cliTvVideo = (RadioButton) views.findViewById(R.id.cli_tv_video);
        cliTvImg = (RadioButton) views.findViewById(R.id.cli_tv_img);
        cliTvAll = (RadioButton) views.findViewById(R.id.cli_tv_all);
    }

    private void initWindow() {
        // Size comes from the screen: with widthPixels 1080 and heightPixels 1920 the popup is
        // 1080*0.7+50 = 806 px wide and 1920/2+500 = 1460 px tall.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int popupW = (int) (dm.widthPixels * 0.7 + 50);
        int popupH = dm.heightPixels / 2 + 500;
        this.setWidth(popupW);
        this.setHeight(popupH);
        // Focusable plus outside-touchable lets the back key or a tap outside close the popup,
        // which runs the dismiss listener set below.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        update();
        // A fully transparent background drawable, so only the layout's own shapes are drawn.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // Dimming starts here at construction, not when the popup is shown, and the dismiss
        // listener brings the activity back to full opacity.
        backgroundAlpha((Activity) context, 0.8f);
        this.setOnDismissListener(() -> {
            backgroundAlpha((Activity) context, 1f);
        });
    }

    /**
     * 设置背景颜色变暗
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Sets the host activity window's alpha, 0.8 while the popup exists and 1 on dismiss;
        // FLAG_DIM_BEHIND is added on every call and never cleared here.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 显示在Button的下边
     */
    public void showAtBottom(View anchorView) {
        // Only the vertical value from AppUtils is used; with RIGHT|TOP gravity the popup sits 30
        // px in from the right edge of the screen at that height.
        int[] loc = AppUtils.computePopupLocation(anchorView, anchorView);
        loc[0] -= 0;
        showAtLocation(anchorView, Gravity.RIGHT | Gravity.TOP, 30,
                loc[1]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the picker with the current display dates so it can preselect them; the picked
            // range comes back through messageEventBus, not as an activity result.
            case R.id.cli_tv_date_start://选择时间
            case R.id.click_date_layout://选择时间
                Intent intent = new Intent();
                intent.putExtra("title", "时间选择");
                intent.putExtra("start", startTimeShow);
                intent.putExtra("end", endTimeShow);
                intent.setClass(context, StatiticalDateTimeActivitys.class);
                context.startActivity(intent);
                break;
            // Term buttons store "Y" for the current term and "N" for past terms, then restyle
            // only the term pair.
            case R.id.qi_tv_benqi://本期
                belongcurrentterm = "Y";
                setWidgetStlye(true, v.getId());
                break;
            case R.id.qi_tv_wangqi://往期
                belongcurrentterm = "N";
                setWidgetStlye(true, v.getId());
                break;
            // The mapping is inverted here: the current-period button stores overdue "N" and the
            // overdue button stores "Y".
            case R.id.tijiao_tv_benqi://本期
                overdue = "N";
                setWidgetStlye(false, v.getId());
                break;
            case R.id.tijiao_tv_guoqi://过期
                overdue = "Y";
                setWidgetStlye(false, v.getId());
                break;
            // These cases store the same values as the radio group listener.
            case R.id.cli_tv_video://视频
                jobType = "VIDEO";
                break;
            case R.id.cli_tv_img://照片
                jobType = "IMG";
                break;
            case R.id.cli_tv_all://全部
                jobType = null;
                break;
            case R.id.ok_txt:
                // The "course" tag is always put, so the listener gets at least one entry even
                // when no filter is chosen.
                Map<String, String> mapContent = new HashMap<>();
                mapContent.put("tag", "course");
                // A field holding the text "null" counts as empty and is not sent.
                if (!TextUtils.isEmpty(belongcurrentterm) && !"null".equals(belongcurrentterm))
                    mapContent.put("belongcurrentterm", belongcurrentterm);
                if (!TextUtils.isEmpty(overdue) && !"null".equals(overdue))
                    mapContent.put("overdue", overdue);
                if (!TextUtils.isEmpty(jobType) && !"null".equals(jobType))
                    mapContent.put("jobType", jobType);
                if (!TextUtils.isEmpty(startTime) && !"null".equals(startTime))
                    mapContent.put("startTime", startTime);
                if (!TextUtils.isEmpty(endTime) && !"null".equals(endTime))
                    mapContent.put("endTime", endTime);
                // The display dates are put even when null, so the caller can pass this map into a
                // new popup and getMapContent restores the label.
                mapContent.put("startTimeShow", startTimeShow);
                mapContent.put("endTimeShow", endTimeShow);
                if (ibackTermData != null)
                    ibackTermData.onBackData(mapContent);
                // dismiss also restores the background alpha and unregisters from EventBus.
                dismiss();

                break;
            case R.id.reset_txt://重置
                // Clears every field, then sends only the tag and a "clear" marker instead of
                // filter values.
                belongcurrentterm = null;
                overdue = null;
                jobType = null;
                startTime = null;
                endTime = null;
                endTimeShow = null;
                startTimeShow = null;
                Map<String, String> mapClear = new HashMap<>();
                mapClear.put("tag", "course");
                mapClear.put("clear", "clearData");
                if (ibackTermData != null)
                    ibackTermData.onBackData(mapClear);
                // Gives the four option buttons their unselected look before closing.
                setWidgetRestStlye();
                dismiss();
                break;
        }
    }

    /**
     * 初始化视图的状态
     */
    public void setWidgetInit(String belongCurrentTerm, String overdueValue) {
        // Any non-empty term other than "Y" highlights the past-term button, and any non-empty
        // overdue value other than "N" highlights the overdue button. Only the chosen button is
        // restyled; the other keeps its layout style.
        if (StringUtils.isNotEmpty(belongCurrentTerm)) {
            if ("Y".equals(belongCurrentTerm)) {
                qi_benqi.setBackgroundResource(R.drawable.shape_rect_blue);
                qi_benqi.setTextColor(context.getResources().getColor(
                        R.color.white));
            } else {
                qi_wangqi.setBackgroundResource(R.drawable.shape_rect_blue);
                qi_wangqi.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            qi_benqi.setBackgroundResource(R.drawable.shape_rect_edittext);
            qi_benqi.setTextColor(context.getResources().getColor(
                    R.color.black_text));
            qi_wangqi.setBackgroundResource(R.drawable.shape_rect_edittext);
            qi_wangqi.setTextColor(context.getResources().getColor(
                    R.color.black_text));
        }
        if (StringUtils.isNotEmpty(overdueValue)) {
            if ("N".equals(overdueValue)) {
                tijiao_benqi.setBackgroundResource(R.drawable.shape_rect_blue);
                tijiao_benqi.setTextColor(context.getResources().getColor(
                        R.color.white));
            } else {
                tijiao_guoqi.setBackgroundResource(R.drawable.shape_rect_blue);
                tijiao_guoqi.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            tijiao_benqi.setBackgroundResource(R.drawable.shape_rect_edittext);
            tijiao_benqi.setTextColor(context.getResources().getColor(
                    R.color.black_text));
            tijiao_guoqi.setBackgroundResource(R.drawable.shape_rect_edittext);
            tijiao_guoqi.setTextColor(context.getResources().getColor(
                    R.color.black_text));
        }
        cliTvDateStart.setText(startTimeShow + " ~ " + endTimeShow);
        // An unknown non-empty jobType checks the all button; an empty one leaves the radio group
        // as the layout set it.
        if (!TextUtils.isEmpty(jobType)) {
            if (jobType.equals("VIDEO")) {
                cliTvVideo.setChecked(true);
            } else if (jobType.equals("IMG")) {
                cliTvImg.setChecked(true);
            } else {
                cliTvAll.setChecked(true);
            }
        }
    }

    /**
     * @param isQi 是期还是时
     * @param id   控件的id
     */
    public void setWidgetStlye(boolean isQi, int id) {
        // isQi picks the term list or the submission list; in that list the view whose id matches
        // turns blue with white text, and each other view gets the unselected shape and black
        // text.
        if (isQi) {
            for (TextView tv : qiList) {
                if (tv.getId() == id) {
                    tv.setBackgroundResource(R.drawable.shape_rect_blue);
                    tv.setTextColor(context.getResources().getColor(
                            R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.shape_rect_edittext);
                    tv.setTextColor(context.getResources().getColor(
                            R.color.black_text));
                }
            }
        } else {
            for (TextView tv : shiList) {
                if (tv.getId() == id) {
                    tv.setBackgroundResource(R.drawable.shape_rect_blue);
                    tv.setTextColor(context.getResources().getColor(
                            R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.shape_rect_edittext);
                    tv.setTextColor(context.getResources().getColor(
                            R.color.black_text));
                }
            }
        }
    }

    /**
     * 设置重置时的样式
     */
    public void setWidgetRestStlye() {
        // Joins both lists so all four buttons get the unselected style in one loop.
        ArrayList<TextView> alList = new ArrayList<TextView>();
        alList.addAll(qiList);
        alList.addAll(shiList);
        for (TextView tv : alList) {
            tv.setBackgroundResource(R.drawable.shape_rect_edittext);
            tv.setTextColor(context.getResources().getColor(
                    R.color.black_text));
        }
    }

    @Override
    public void dismiss() {
        // super.dismiss runs the dismiss listener that restores opacity, then the unregister below
        // follows.
        super.dismiss();
//        这个方法在按下返回键或者点击屏幕其他位置消失时回调,为了处理这些情况,我们必须重写它,并且调用super.dismiss()
        EventBus.getDefault().unregister(this);
    }


}
