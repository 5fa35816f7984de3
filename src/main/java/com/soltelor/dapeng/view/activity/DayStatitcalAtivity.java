/*
 * Shows task counts for one course, either for a single period or for a date range. The counts are
 * grouped as on-time, expired and overall, each split into submitted, approved and unapproved.
 * onCreate reads the mode and its keys from the intent and calls loadStatistics, which sends them
 * to the presenter; the presenter reports back through onResult, which fills the nine count views.
 * Tapping the title or the right button opens a period or date picker for a result, and
 * onActivityResult applies the new selection, switches mode if needed, retitles and reloads.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.data.CoursePresenter;
import com.soltelor.dapeng.data.JobStatusApi;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.model.statisical.StatisicalData;
import com.soltelor.dapeng.model.statisical.StatisicalDayBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.logging.core.Logger;

import java.util.HashMap;
import java.util.Map;

public class DayStatitcalAtivity extends BaseActivity implements View.OnClickListener,DataCallback {
    @BindView(R.id.anshiTjtxt)
    TextView anshiTjtxt;
    @BindView(R.id.anshiYptxt)
    TextView anshiYptxt;
    @BindView(R.id.anshiWptxt)
    TextView anshiWptxt;
    @BindView(R.id.guoqiTjtxt)
    TextView guoqiTjtxt;
    @BindView(R.id.guoqiYptxt)
    TextView guoqiYptxt;
    @BindView(R.id.guoqiWptxt)
    TextView guoqiWptxt;
    @BindView(R.id.allTjtxt)
    TextView allTjtxt;
    @BindView(R.id.allYptxt)
    TextView allYptxt;
    @BindView(R.id.allWptxt)
    TextView allWptxt;
    @BindView(R.id.buttonTitleLeft)
    ImageButton buttonTitleLeft;
    @BindView(R.id.buttonImgRight)
    ImageView buttonImgRight;
    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    //单个期数ID
    private String periodId;
    /**
     * Sent with every request in both modes.
     */
    private String courseId;
    /**
     * Read from the "start" extra or a picker result, defaulting to 0, and used only in date-range
     * mode.
     */
    private long startTime;
    private long endTime;
    String title;
    boolean isDateRange; //是否是时间段统计 默认false  false 期数 true 时间统计

    JobStatusApi statisticalPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_statitical);
        ButterKnife.bind(this);
        statisticalPresenter = new CoursePresenter(this);
        // The "tag" extra picks the mode, and each mode reads only its own extras. The other
        // mode's fields stay unset until a picker result supplies them.
        isDateRange = getIntent().getBooleanExtra("tag",false);
        courseId = getIntent().getStringExtra("courseId");
        if(isDateRange){
            startTime = getIntent().getLongExtra("start",0);
            endTime = getIntent().getLongExtra("end",0);
            // The title joins both dates, each formatted with the pattern yyyy.MM.dd, with 至
            // between them.
            title = DateUtils.getStringFromLong(startTime,"yyyy.MM.dd") +"至"+ DateUtils.getStringFromLong(endTime,"yyyy.MM.dd");
        }else{
            periodId = getIntent().getStringExtra("id");
            title = getIntent().getStringExtra("title");
        }

        textTitle.setText(title);
        loadStatistics();
        buttonTitleLeft.setOnClickListener(this);
        buttonImgRight.setOnClickListener(this);
        textTitle.setOnClickListener(this);
        buttonImgRight.setImageDrawable(getResources().getDrawable(R.drawable.course_img_statistical_right));
        buttonImgRight.setVisibility(View.VISIBLE);
    }

    private void loadStatistics() {
        Logger.i("LD","---------------->统计 筛选 详情==="+courseId);
        Map<String, String> params = new HashMap();
        params.put("courseId",courseId);
        if(isDateRange) {
            // A range whose start equals its end is sent as thisDay=Y with no times. For example,
            // start and end both 1000 send only courseId and thisDay, while 1000 and 2000 send
            // startTime "1000" and endTime "2000".
            if(startTime == endTime){
                params.put("thisDay","Y");
            }else {
                params.put("startTime",startTime+"");
                params.put("endTime",endTime+"");
            }
        }else {
            params.put("expect",periodId);
        }
        statisticalPresenter.loadFinishedJobs(params);
    }

    @Override
    public final void onResult(boolean success, Object object) {
        // The result is cast without checking success, so object must be a StatisicalDayBean; when
        // its inner success data is null, no view changes.
        StatisicalData data = ((StatisicalDayBean) object).getData().getSuccess();
        if(data!=null){
            // Each count is turned into a string and passed through StringUtils.orZero before
            // display, and each view is null-checked before use.
            if(anshiTjtxt != null) anshiTjtxt.setText(StringUtils.orZero(data.getOnTimeSubmit()+""));
            if(anshiYptxt != null)    anshiYptxt.setText(StringUtils.orZero(data.getOnTimeApproved()+""));
            if(anshiWptxt != null)    anshiWptxt.setText(StringUtils.orZero(data.getOnTimeUnApproved()+""));

            if(guoqiTjtxt != null)    guoqiTjtxt.setText(StringUtils.orZero(data.getExpiredSubmit()+""));
            if(guoqiYptxt != null)   guoqiYptxt.setText(StringUtils.orZero(data.getExpiredApproved()+""));
            if(guoqiWptxt != null)   guoqiWptxt.setText(StringUtils.orZero(data.getExpiredUnApproved()+""));

            if(allTjtxt != null)  allTjtxt.setText(StringUtils.orZero(data.getAllSubmit()+""));
            if(allYptxt != null)  allYptxt.setText(StringUtils.orZero(data.getAllApproved()+""));
            if(allWptxt != null)   allWptxt.setText(StringUtils.orZero(data.getAllUnApproved()+""));
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The right button and the title open the same picker. In date-range mode that is the
            // date picker with request 1001; otherwise it is the period picker for this course
            // with request 1002.
            case R.id.buttonImgRight:
            case R.id.textTitle:
                Intent intent = new Intent();
                if(isDateRange){
                    intent.putExtra("title", "时间段筛选");
                    intent.setClass(this, StatiticalDateActivity.class);
                    startActivityForResult(intent,1001);
                }else {
                    intent.setClass(this, StatiticaPeriodsActivity.class);
                    intent.putExtra("courseId",courseId);
                    startActivityForResult(intent,1002);
                }
                break;
            case R.id.buttonTitleLeft:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, as when a picker closes without setting one, changes nothing.
        if (data != null) {
            // The switch reads resultCode, not requestCode, so a picker must finish with result
            // 1001 to select a date range or 1002 to select a period, and either result may switch
            // the mode. Any other result code keeps the current title and still reloads.
            switch (resultCode) {
                case 1001:
                    isDateRange = true;
                    startTime = data.getLongExtra("start",0);
                    endTime = data.getLongExtra("end",0);
                    title = DateUtils.getStringFromLong(startTime,"yyyy.MM.dd") +"至"+ DateUtils.getStringFromLong(endTime,"yyyy.MM.dd");
                    break;
                case 1002:
                    isDateRange = false;
                    title = data.getStringExtra("title");
                    periodId = data.getStringExtra("id");
                    break;
            }
            if (textTitle != null) {
                textTitle.setText(title);
            }

            // Reloads after every non-null result so the counts match the new title.
            loadStatistics();
        }
    }
}
