/*
 * Period picker that loads the periods of the course given by the "courseId" extra, shows them in
 * a wheel, and returns the chosen period's id and title. onCreate requests the data through
 * CoursePresenter. onResult fills the wheel, takes the initially selected entry and attaches
 * PeriodSelectListener. The confirm button returns result code 1002 with tag true, id and title,
 * while close and cancel finish without setting a result.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.model.statisical.StatiticalPeriodsBean;
import com.soltelor.dapeng.model.statisical.StatiticalPeriodsData;
import com.soltelor.dapeng.data.CoursePresenter;
import com.soltelor.dapeng.data.JobStatusApi;
import com.soltelor.dapeng.util.customdatepicker.widget.WheelView;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.common.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择期数
 */
public class StatiticaPeriodsActivity extends BaseActivity implements View.OnClickListener, FilterListener, DataCallback {
    @BindView(R.id.closeimg_2)
    ImageView closeimg2;
    @BindView(R.id.expectname)
    TextView expectname;
    @BindView(R.id.starttimelay)
    RelativeLayout starttimelay;
    @BindView(R.id.myWheelView)
    WheelView myWheelView;
    @BindView(R.id.canceltxt)
    TextView canceltxt;
    @BindView(R.id.conformtxt)
    TextView conformtxt;
    JobStatusApi presenter;

    String courseId;
    ArrayList<StatiticalPeriodsData> result;
    String id;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statitica_periods);
        ButterKnife.bind(this);
        closeimg2.setOnClickListener(this);
        canceltxt.setOnClickListener(this);
        conformtxt.setOnClickListener(this);
        presenter = new CoursePresenter(this);
        courseId=getIntent().getStringExtra("courseId");
        // With a null or empty course id no request is made, so the wheel stays empty and confirm
        // returns null id and title.
        if(courseId==null||"".equals(courseId)){
        return;
        }
        Map<String,String> maps = new HashMap<>();
        maps.put("courseId",""+courseId);
        presenter.loadRejectedJobs(maps);
    }

    @Override
    public final void onBackData(Map<String, String> map) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeimg_2:
            case R.id.canceltxt:
                finish();
                break;
            case R.id.conformtxt:
                // The launching intent is reused as the result, so its own extras, including
                // courseId, travel back alongside tag, id and title.
                Intent mIntent = getIntent();
                mIntent.putExtra("tag", true);
                mIntent.putExtra("id", id);
                mIntent.putExtra("title", title);
                setResult(1002, mIntent);
                finish();
                break;
        }
    }

    @Override
    public final void onResult(boolean tag, Object result) {
        // Null results and results of any other type are ignored; the tag flag is not checked.
        if(result!=null&& result instanceof StatiticalPeriodsBean){
            this.result = ((StatiticalPeriodsBean) result).getData();
            myWheelView.setOffset(1);
            //添加文字
            myWheelView.setItems(this.result);
            // With an empty list, id and title stay null, so the label shows nothing and confirm
            // returns nulls.
            if (!this.result.isEmpty()) {
                id = this.result.get(myWheelView.getSeletedIndex()).getId();
                title = this.result.get(myWheelView.getSeletedIndex()).getTitle();
            }
            expectname.setText(title);
            Logger.i("LD","------>"+id+"===="+title);
            //添加监听
            myWheelView.setOnWheelViewListener(new PeriodSelectListener(this));

        }
    }
}
