/*
 * A filter popup that collects the choices for belongcurrentterm, overdue, viewAll, jobType, four
 * result codes and a date range, then hands them to a FilterListener as a string map. The
 * constructor first copies any previous filter map into fields. It then inflates and wires the
 * views, restyles them from those fields, sizes the window, dims the host Activity and registers
 * with EventBus. Picking a date opens a separate activity, and its DateMessage comes back on the
 * main thread to update both the display and request times. The confirm button builds the output
 * map and the reset button sends a clear marker. Both then dismiss, which unregisters from
 * EventBus, and the dismiss listener restores the Activity's alpha.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.model.user.DateMessage;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.view.activity.StatiticalDateTimeActivitys;
import com.c.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmPopWindow extends PopupWindow implements View.OnClickListener {

    RelativeLayout popHomeLayout;
    RelativeLayout relative1;
    RadioButton rgJobAll, rgJobMine;
    RadioGroup ibackRgJob, clicWorkGroup;
    LinearLayout cliJobGroup, temTopLayout, temJobLayout, temDateLayout;
    /**
     * belongcurrentterm and overdue hold "Y" or "N" once chosen. The *Show strings are the date
     * range as displayed and passed to the picker, kept apart from the startTime and endTime
     * values sent in the result map.
     */
    String belongcurrentterm, overdue, startTimeShow, endTimeShow;
    /**
     * qiList holds the two belongcurrentterm buttons and shiList the two overdue buttons. Both are
     * filled in initDataAndListener and used by setWidgetStlye to highlight one button per pair.
     */
    ArrayList<TextView> qiList = new ArrayList<>();
    ArrayList<TextView> shiList = new ArrayList<>();
    private Context context;
    FilterListener ibackTermData;
    private TextView qi_benqi, qi_wangqi, tijiao_benqi, tijiao_guoqi;
    private TextView ok_txt, reset_txt;
    CheckBox cliTvActor, cliTvGood, cliTvMiddle, cliTvBad;
    TextView cliTvDateStart, clickTvDate;
    RadioButton cliTvVideo, cliTvImg, cliTvAll;
    /**
     * These start as empty strings, while the fields above start as null. Radio callbacks and
     * reset can set them to null later, and ok_txt skips empty, null and the literal "null" alike.
     */
    String viewAll = "", results = "", jobType = "", startTime = "", endTime = "";
    /**
     * Supplied by the caller. In appMode 1, the value 0 hides the top and job sections.
     */
    int currentItem = -1;
    /**
     * Selected result codes under the keys ACTOR, FIND, CENTRE and BAD, with the values 90, 80, 70
     * and 60. It is a HashMap, so output order comes from the fixed key order in onClick, not from
     * insertion.
     */
    Map<String, String> map_results = new HashMap<>();

    /**
     * getMapContent must run before initalize because setWidgetInit and initShowCalendar read the
     * fields it fills. The context must be an Activity, since initWindow casts it. The EventBus
     * registration here is undone in dismiss.
     */
    public ConfirmPopWindow(Context context, Map<String, String> map, FilterListener ibackTermData, int currentItem) {
        super(context);
        getMapContent(map);
        this.context = context;
        this.ibackTermData = ibackTermData;
        this.currentItem = currentItem;
        initalize();
        EventBus.getDefault().register(this);
    }

    /**
     * Only keys present in a non-empty map are copied, and absent keys keep their starting values.
     * For results, each comma-separated code that matches one of the four is stored under its key
     * and any other code is dropped. For example, "90,70,55" yields ACTOR=90 and CENTRE=70.
     */
    private void getMapContent(Map<String, String> map) {
        if (map != null && map.size() > 0) {
            if (map.containsKey("belongcurrentterm"))
                belongcurrentterm = map.get("belongcurrentterm");
            if (map.containsKey("overdue"))
                overdue = map.get("overdue");
            if (map.containsKey("startTimeShow"))
                startTimeShow = map.get("startTimeShow");
            if (map.containsKey("startTime"))
                startTime = map.get("startTime");
            if (map.containsKey("endTimeShow"))
                endTimeShow = map.get("endTimeShow");
            if (map.containsKey("endTime"))
                endTime = map.get("endTime");
            if (map.containsKey("viewAll"))
                viewAll = map.get("viewAll");
            if (map.containsKey("jobType"))
                jobType = map.get("jobType");
            if (map.containsKey("results")) {
                String result = map.get("results");
                if (!TextUtils.isEmpty(result)) {
                    if (result.contains(",")) {
                        String[] str = result.split(",");
                        for (String string : str) {
                            if (string.equals("90"))
                                map_results.put("ACTOR", "90");
                            if (string.equals("60"))
                                map_results.put("BAD", "60");
                            if (string.equals("80"))
                                map_results.put("FIND", "80");
                            if (string.equals("70"))
                                map_results.put("CENTRE", "70");
                        }
                    } else {
                        if (result.equals("90"))
                            map_results.put("ACTOR", "90");
                        if (result.equals("60"))
                            map_results.put("BAD", "60");
                        if (result.equals("80"))
                            map_results.put("FIND", "80");
                        if (result.equals("70"))
                            map_results.put("CENTRE", "70");
                    }
                }
            }
        }
    }

    /**
     * The order matters: views are found first, then listeners are attached, then setWidgetInit
     * styles them. setWidgetInit can fire the radio listeners, so they must already exist.
     * initWindow resizes relative1, which initView looked up.
     */
    private void initalize() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.perosnal_statistics_layout, null);
        initView(contentView);
        initDataAndListener();
        setWidgetInit(belongcurrentterm, overdue);
        setContentView(contentView);
        initWindow();
        //注意参数对应的角色
        if (DaPengApplication.appMode == 1) {
            if (currentItem == 0) {
                temTopLayout.setVisibility(View.GONE);
                temJobLayout.setVisibility(View.GONE);
                temDateLayout.setVisibility(View.VISIBLE);
            } else {
                temTopLayout.setVisibility(View.VISIBLE);
                temJobLayout.setVisibility(View.VISIBLE);
                temDateLayout.setVisibility(View.VISIBLE);
            }
        } else if (DaPengApplication.appMode == 2) {
            temTopLayout.setVisibility(View.GONE);
            temJobLayout.setVisibility(View.GONE);
            temDateLayout.setVisibility(View.GONE);
        }

        // Runs last, so its text replaces the range text that setWidgetInit wrote to
        // cliTvDateStart.
        initShowCalendar();
    }

    /**
     * When both show dates are empty, it displays a fixed placeholder and leaves the fields empty.
     * When only one is set, the other becomes today's date from DateUtils, so start "S" alone
     * shows "S ~ <today>". That filled value later goes into the ok_txt map as a show date, but
     * startTime and endTime are not filled.
     */
    private void initShowCalendar() {
        String today = DateUtils.getlocalSysDatehhmms(System.currentTimeMillis());
        if (TextUtils.isEmpty(startTimeShow) && TextUtils.isEmpty(endTimeShow)) {
            cliTvDateStart.setText("开始时间    ~    结束时间");
            return;
        }
        if (TextUtils.isEmpty(startTimeShow))
            startTimeShow = today;
        if (TextUtils.isEmpty(endTimeShow))
            endTimeShow = today;
        cliTvDateStart.setText(startTimeShow + " ~ " + endTimeShow);
    }

    /**
     * EventBus delivers this on the main thread, which makes the TextView update allowed. It only
     * arrives between registration in the constructor and dismiss. The display strings and the
     * request strings (getStartReq and getEndReq) are stored separately, and ok_txt sends both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(DateMessage message) {
        a_2.e("LD", "开始时间:" + message.getStartDate() + " \n结束时间:" + message.getEndDate());
        startTimeShow = message.getStartDate();
        endTimeShow = message.getEndDate();
        cliTvDateStart.setText(startTimeShow + " ~ " + endTimeShow);
        startTime = message.getStartReq();
        endTime = message.getEndReq();
    }


    /**
     * The list order fixes which buttons setWidgetStlye compares. The radio-group listeners write
     * viewAll and jobType directly, so they are current whenever ok_txt reads them.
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
        clickTvDate.setOnClickListener(this);
        cliTvActor.setOnClickListener(this);
        cliTvGood.setOnClickListener(this);
        cliTvMiddle.setOnClickListener(this);
        cliTvBad.setOnClickListener(this);
        cliTvDateStart.setOnClickListener(this);

        // Any checked id other than the two named buttons, including a cleared group, sets viewAll
        // to null, so ok_txt then leaves it out.
        ibackRgJob.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rg_job_all)
                viewAll = "Y";
            else if (checkedId == R.id.rg_job_mine)
                viewAll = "N";
            else
                viewAll = null;
        });
        // cliTvAll, or no selection, gives a null jobType and so no jobType key in the result.
        clicWorkGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.cli_tv_video)
                jobType = "VIDEO";
            else if (checkedId == R.id.cli_tv_img)
                jobType = "IMG";
            else
                jobType = null;
        });

    }

    /**
     * Each lookup is by id in the inflated content view. Every later method assumes these fields
     * are non-null and of the cast types.
     */
    private void initView(View contentView) {
        qi_benqi = (TextView) contentView.findViewById(R.id.qi_benqi);
        qi_wangqi = (TextView) contentView.findViewById(R.id.qi_wangqi);
        tijiao_benqi = (TextView) contentView.findViewById(R.id.tijiao_benqi);
        tijiao_guoqi = (TextView) contentView.findViewById(R.id.tijiao_guoqi);

        ok_txt = (TextView) contentView.findViewById(R.id.ok_txt);
        reset_txt = (TextView) contentView.findViewById(R.id.reset_txt);
        clickTvDate = (TextView) contentView.findViewById(R.id.cli_tv_date);
        temTopLayout = (LinearLayout) contentView.findViewById(R.id.tem_top_layout);

        temJobLayout = (LinearLayout) contentView.findViewById(R.id.tem_job_layout);
        temDateLayout = (LinearLayout) contentView.findViewById(R.id.tem_date_layout);

        ibackRgJob = (RadioGroup) contentView.findViewById(R.id.iback_rg_job);
        rgJobAll = (RadioButton) contentView.findViewById(R.id.rg_job_all);
        rgJobMine = (RadioButton) contentView.findViewById(R.id.rg_job_mine);
        clicWorkGroup = (RadioGroup) contentView.findViewById(R.id.cli_work_group);
        cliJobGroup = (LinearLayout) contentView.findViewById(R.id.cli_job_group);
        cliTvActor = (CheckBox) contentView.findViewById(R.id.cli_tv_actor);
        cliTvGood = (CheckBox) contentView.findViewById(R.id.cli_tv_good);
        cliTvMiddle = (CheckBox) contentView.findViewById(R.id.cli_tv_middle);
        cliTvBad = (CheckBox) contentView.findViewById(R.id.cli_tv_bad);
        cliTvDateStart = (TextView) contentView.findViewById(R.id.cli_tv_date_start);
        cliTvVideo = (RadioButton) contentView.findViewById(R.id.cli_tv_video);
        cliTvImg = (RadioButton) contentView.findViewById(R.id.cli_tv_img);
        cliTvAll = (RadioButton) contentView.findViewById(R.id.cli_tv_all);
        relative1 = (RelativeLayout) contentView.findViewById(R.id.relative);
        popHomeLayout = (RelativeLayout) contentView.findViewById(R.id.pop_home_layout);
    }

    /**
     * Width is 70% of screen width plus 60 px, and height is two thirds of screen height minus 100
     * px. The integer division runs before the multiply, so a 1080x1920 screen gives 816 wide and
     * 1920/3*2-100 = 1180 high.
     */
    private void initWindow() {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int height = metric.heightPixels;
        int pop_height = height / 3 * 2 - 100;
        int pop_width = (int) (metric.widthPixels * 0.7 + 60);
        setWidth(pop_width);
        setHeight(pop_height);
        // relative1 is given the same height as the window so the inner content fills the popup.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pop_height);
        relative1.setLayoutParams(layoutParams);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // A fully transparent drawable, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dims the host Activity to 0.8 alpha while the popup shows. The dismiss listener sets it
        // back to 1 whichever path closes the popup.
        backgroundAlpha((Activity) context, 0.8f);
        setOnDismissListener(() -> backgroundAlpha((Activity) context, 1f));

    }

    /**
     * Sets the alpha of the whole Activity window and adds FLAG_DIM_BEHIND. The change takes
     * effect only once the attributes are passed back through setAttributes.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Anchors the popup to the top right of the window, 30 px in from the right edge, at the y
     * that AppUtils.computePopupLocation returns for the view.
     */
    public void showAtBottom(View view) {
        int[] computePopupLocation = AppUtils.computePopupLocation(view, view);
        int x = computePopupLocation[0] - 0;
        int y = computePopupLocation[1]; // y坐标不用变
        showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 30, y);
    }

    /**
     * Taps on option buttons set their flag and restyle only their own pair. Taps on check boxes
     * add or remove their code in map_results. Taps on the date views open the picker activity,
     * whose result comes back through messageEventBus.
     */
    @Override
    public void onClick(View v) {
        Map<String, String> map;
        switch (v.getId()) {
            case R.id.qi_benqi:
                belongcurrentterm = "Y";
                setWidgetStlye(true, R.id.qi_benqi);
                break;
            case R.id.qi_wangqi:
                belongcurrentterm = "N";
                setWidgetStlye(true, R.id.qi_wangqi);

                break;
            case R.id.tijiao_benqi:
                overdue = "N";
                setWidgetStlye(false, R.id.tijiao_benqi);
                break;
            case R.id.tijiao_guoqi:
                overdue = "Y";
                setWidgetStlye(false, R.id.tijiao_guoqi);
                break;
            // Builds the map the listener receives. tag is always course_after, and each optional
            // key is added only when it is non-empty and not the literal "null". Both show dates
            // are always put, even when null.
            case R.id.ok_txt:
                map = new HashMap<>();
                map.put("tag", "course_after");
                if (!TextUtils.isEmpty(belongcurrentterm) && !"null".equals(belongcurrentterm))
                    map.put("belongcurrentterm", belongcurrentterm);
                if (!TextUtils.isEmpty(overdue) && !"null".equals(overdue))
                    map.put("overdue", overdue);
                if (!TextUtils.isEmpty(viewAll) && !"null".equals(viewAll))
                    map.put("viewAll", viewAll);
                if (!TextUtils.isEmpty(jobType) && !"null".equals(jobType))
                    map.put("jobType", jobType);
                if (!TextUtils.isEmpty(startTime) && !"null".equals(startTime))
                    map.put("startTime", startTime);
                if (!TextUtils.isEmpty(endTime) && !"null".equals(endTime))
                    map.put("endTime", endTime);
                map.put("startTimeShow", startTimeShow);
                map.put("endTimeShow", endTimeShow);
                // results is rebuilt each time from map_results in the fixed order ACTOR, FIND,
                // CENTRE, BAD. For example, BAD and ACTOR checked give "90,60", and none checked
                // leaves results null so the key is omitted.
                results = null;
                if (map_results.containsKey("ACTOR"))
                    results = map_results.get("ACTOR");
                if (map_results.containsKey("FIND")) {
                    if (results != null)
                        results = results + "," + map_results.get("FIND");
                    else
                        results = map_results.get("FIND");
                }
                if (map_results.containsKey("CENTRE")) {
                    if (results != null)
                        results = results + "," + map_results.get("CENTRE");
                    else
                        results = map_results.get("CENTRE");
                }
                if (map_results.containsKey("BAD")) {
                    if (results != null)
                        results = results + "," + map_results.get("BAD");
                    else
                        results = map_results.get("BAD");
                }
                if (!TextUtils.isEmpty(results) && !"null".equals(results))
                    map.put("results", results);
                if (ibackTermData != null)
                    ibackTermData.onBackData(map);
                // dismiss also unregisters from EventBus, so dates picked afterwards no longer
                // reach this popup.
                dismiss();
                break;
            // Nulls the filter fields and sends a map holding only tag and clear=clearData,
            // instead of values. It then grays the four option buttons and closes the popup.
            case R.id.reset_txt:
                belongcurrentterm = null;
                overdue = null;
                viewAll = null;
                jobType = null;
                startTime = null;
                endTime = null;
                results = null;
                endTimeShow = null;
                startTimeShow = null;
                map = new HashMap<>();
                map.put("tag", "course_after");
                map.put("clear", "clearData");
                ibackTermData.onBackData(map);
                setWidgetRestStlye();
                dismiss();
                break;
            // Both date views open the same picker, passing the current show dates, which may be
            // null or empty.
            case R.id.cli_tv_date:
            case R.id.cli_tv_date_start:
                Intent intent = new Intent();
                intent.putExtra("title", "时间选择");
                intent.putExtra("start", startTimeShow);
                intent.putExtra("end", endTimeShow);
                intent.setClass(context, StatiticalDateTimeActivitys.class);
                context.startActivity(intent);
                break;
            // A CheckBox has already toggled when onClick runs, so isChecked true means the code
            // was just selected and is added, and false removes it.
            case R.id.cli_tv_actor:
                if (cliTvActor.isChecked())
                    map_results.put("ACTOR", "90");
                else {
                    if (map_results != null && map_results.containsKey("ACTOR"))
                        map_results.remove("ACTOR");
                }
                break;
            case R.id.cli_tv_good:
                if (cliTvGood.isChecked())
                    map_results.put("FIND", "80");
                else {
                    if (map_results != null && map_results.containsKey("FIND"))
                        map_results.remove("FIND");
                }
                break;
            case R.id.cli_tv_middle:
                if (cliTvMiddle.isChecked())
                    map_results.put("CENTRE", "70");
                else {
                    if (map_results != null && map_results.containsKey("CENTRE"))
                        map_results.remove("CENTRE");
                }
                break;
            case R.id.cli_tv_bad:
                if (cliTvBad.isChecked())
                    map_results.put("BAD", "60");
                else {
                    if (map_results != null && map_results.containsKey("BAD"))
                        map_results.remove("BAD");
                }
                break;
            case R.id.cli_tv_video:
                jobType = "VIDEO";
                break;
            case R.id.cli_tv_img:
                jobType = "IMG";
                break;
            case R.id.cli_tv_all:
                jobType = null;
                break;
        }
    }

    /**
     * 实现字体颜色和背景的动态改变
     */
    public void setWidgetInit(String term, String jobStatus) {
        // When StringUtils.isNotEmpty(term) returns true, Y highlights qi_benqi and any other value
        // highlights qi_wangqi. Otherwise both turn gray.
        if (StringUtils.isNotEmpty(term)) {
            if ("Y".equals(term)) {
                qi_benqi.setBackgroundResource(R.drawable.corner_frame_red);
                qi_benqi.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                qi_wangqi.setBackgroundResource(R.drawable.corner_frame_red);
                qi_wangqi.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            qi_benqi.setBackgroundResource(R.drawable.corner_frame_gray);
            qi_benqi.setTextColor(context.getResources().getColor(R.color.text_3E3A39));
            qi_wangqi.setBackgroundResource(R.drawable.corner_frame_gray);
            qi_wangqi.setTextColor(context.getResources().getColor(R.color.text_3E3A39));
        }
        // overdue uses the opposite letter to term: "N" highlights tijiao_benqi, and any other
        // non-empty value highlights tijiao_guoqi.
        if (StringUtils.isNotEmpty(jobStatus)) {
            if ("N".equals(jobStatus)) {
                tijiao_benqi.setBackgroundResource(R.drawable.corner_frame_red);
                tijiao_benqi.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tijiao_guoqi.setBackgroundResource(R.drawable.corner_frame_red);
                tijiao_guoqi.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            tijiao_benqi.setBackgroundResource(R.drawable.corner_frame_gray);
            tijiao_benqi.setTextColor(context.getResources().getColor(R.color.text_3E3A39));
            tijiao_guoqi.setBackgroundResource(R.drawable.corner_frame_gray);
            tijiao_guoqi.setTextColor(context.getResources().getColor(R.color.text_3E3A39));
        }
        // Checking a button fires the ibackRgJob listener attached earlier, which writes viewAll
        // again. Any value other than "Y", such as "X", checks rgJobMine and so becomes "N".
        if (!TextUtils.isEmpty(viewAll)) {
            if (viewAll.equals("Y"))
                rgJobAll.setChecked(true);
            else
                rgJobMine.setChecked(true);
        }
        // The check boxes are synced only when at least one code was restored. Otherwise they keep
        // the state from the layout.
        if (map_results != null && map_results.size() > 0) {
            if (map_results.containsKey("ACTOR"))
                cliTvActor.setChecked(true);
            else
                cliTvActor.setChecked(false);

            if (map_results.containsKey("FIND"))
                cliTvGood.setChecked(true);
            else
                cliTvGood.setChecked(false);

            if (map_results.containsKey("CENTRE"))
                cliTvMiddle.setChecked(true);
            else
                cliTvMiddle.setChecked(false);

            if (map_results.containsKey("BAD"))
                cliTvBad.setChecked(true);
            else
                cliTvBad.setChecked(false);
        }

        // initShowCalendar runs later and overwrites this text with either the placeholder or a
        // range whose missing end is filled in.
        cliTvDateStart.setText(startTimeShow + " ~ " + endTimeShow);

        // Checking a button fires the clicWorkGroup listener. So a value other than VIDEO or IMG
        // checks cliTvAll, and the listener then sets jobType to null.
        if (!TextUtils.isEmpty(jobType)) {
            if (jobType.equals("VIDEO"))
                cliTvVideo.setChecked(true);
            else if(jobType.equals("IMG"))
                cliTvImg.setChecked(true);
            else
                 cliTvAll.setChecked(true);
        }
    }

    /**
     * 实现字体颜色和背景的动态改变
     */
    public void setWidgetStlye(boolean qi, int value) {
        // qi picks the belongcurrentterm pair when true and the overdue pair when false. The
        // button whose id equals value turns red with white text and the other turns gray, so one
        // button per pair looks selected.
        if (qi) {
            for (TextView textView : qiList) {
                if (textView.getId() == value) {
                    textView.setBackgroundResource(R.drawable.corner_frame_red);
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.corner_frame_gray);
                    textView.setTextColor(context.getResources().getColor(R.color.text_3E3A39));
                }
            }
        } else {
            for (TextView textView : shiList) {
                if (textView.getId() == value) {
                    textView.setBackgroundResource(R.drawable.corner_frame_red);
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.corner_frame_gray);
                    textView.setTextColor(context.getResources().getColor(R.color.text_3E3A39));
                }
            }
        }
    }

    /**
     * Grays all four option buttons from both pairs. The radio groups and check boxes are left as
     * they are.
     */
    public void setWidgetRestStlye() {
        List<TextView> olList = new ArrayList<>();
        olList.addAll(qiList);
        olList.addAll(shiList);
        for (TextView textView : olList) {
            textView.setBackgroundResource(R.drawable.corner_frame_gray);
            textView.setTextColor(context.getResources().getColor(R.color.text_3E3A39));
        }
    }

    @Override
    public void dismiss() {
        // Unregistering pairs with the registration in the constructor, so EventBus drops this
        // popup once it is closed.
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

}
