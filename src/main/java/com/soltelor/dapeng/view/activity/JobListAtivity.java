package com.soltelor.dapeng.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.util.ViewPagerFragmentAdapter;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.fragment.home.CourseViewAlreadyFragmentJ;
import com.soltelor.dapeng.view.fragment.home.CourseViewFragmentJ;
import com.soltelor.dapeng.view.fragment.home.CourseViewNFragmentJ;
import com.soltelor.dapeng.view.ui.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 单个作业任务的点评列表（顾问）：讲师未批改、未点评、已点评三个页卡。
 * Started with the extras taskId and title; each page gets taskId as its argument.
 */
public class JobListAtivity extends BaseActivity implements View.OnClickListener {
    ImageButton buttonTitleLeft;
    TextView textTitle;
    RelativeLayout nopgLay;
    TextView nopgTxt;
    View nopgLine;
    TextView noreadnumtxt;
    RelativeLayout nopgLayn;
    TextView nopgTxtn;
    View nopgLinen;
    TextView noreadnumtxtn;
    RelativeLayout pgLay;
    TextView pgTxt;
    View pgLine;
    NoScrollViewPager viewpager;

    String taskId;
    String title;
    ArrayList<Fragment> fragmentList;
    ViewPagerFragmentAdapter pagerAdapter;
    CourseViewFragmentJ courseFragment;
    CourseViewNFragmentJ unreviewedCourseFragment;
    CourseViewAlreadyFragmentJ finishedCourseFragment;

    /** 各页卡的首次加载已发出（每个页面只自动加载一次） */
    public boolean fetchPending = false;
    public boolean fetchFailed = false;
    public boolean fetchDone = false;
    public String belongcurrentterm = null;
    public String overdue = null;
    int currentTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_list);
        buttonTitleLeft = findViewById(R.id.buttonTitleLeft);
        textTitle = findViewById(R.id.textTitle);
        nopgLay = findViewById(R.id.nopg_lay);
        nopgTxt = findViewById(R.id.nopg_txt);
        nopgLine = findViewById(R.id.nopg_line);
        noreadnumtxt = findViewById(R.id.noreadnumtxt);
        nopgLayn = findViewById(R.id.nopg_lay_n);
        nopgTxtn = findViewById(R.id.nopg_txt_n);
        nopgLinen = findViewById(R.id.nopg_line_n);
        noreadnumtxtn = findViewById(R.id.noreadnumtxt_n);
        pgLay = findViewById(R.id.pg_lay);
        pgTxt = findViewById(R.id.pg_txt);
        pgLine = findViewById(R.id.pg_line);
        viewpager = findViewById(R.id.viewpager);

        taskId = getIntent().getStringExtra("taskId");
        title = getIntent().getStringExtra("title");
        textTitle.setText("" + title);
        nopgTxt.setText("讲师未批改");
        nopgTxtn.setText("未点评");
        pgTxt.setText("已点评");

        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        courseFragment = new CourseViewFragmentJ(new JobNoReadVisibilityCallback(this));
        courseFragment.setArguments(bundle);
        unreviewedCourseFragment = new CourseViewNFragmentJ(new JobNoReadCallback(this));
        unreviewedCourseFragment.setArguments(bundle);
        finishedCourseFragment = new CourseViewAlreadyFragmentJ();
        finishedCourseFragment.setArguments(bundle);
        fragmentList = new ArrayList<>();
        fragmentList.add(courseFragment);
        fragmentList.add(unreviewedCourseFragment);
        fragmentList.add(finishedCourseFragment);
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(new JobListPageChangeListener(this));
        viewpager.setAdapter(pagerAdapter);
        viewpager.setNoScroll(true);
        // 默认显示未点评
        viewpager.setCurrentItem(1);

        buttonTitleLeft.setOnClickListener(this);
        nopgLay.setOnClickListener(this);
        nopgLayn.setOnClickListener(this);
        pgLay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonTitleLeft:
                finish();
                break;
            case R.id.nopg_lay:
                viewpager.setCurrentItem(0);
                break;
            case R.id.nopg_lay_n:
                viewpager.setCurrentItem(1);
                break;
            case R.id.pg_lay:
                viewpager.setCurrentItem(2);
                break;
        }
    }

    /**
     * 未读数角标：0及以下隐藏，超过999显示"999+"
     */
    public static void setBadgeCount(TextView badge, long count) {
        if (count > 0) {
            badge.setVisibility(View.VISIBLE);
            if (count > 999) {
                badge.setText("999+");
            } else {
                badge.setText(String.valueOf(count));
            }
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * 识别码搜索结果不属于当前页卡时，切到该状态对应的页卡并显示结果。
     * UNAPPROVED = 讲师未批改 (0), UNBOTHAPPROVED = 未点评 (1), APPROVED = 已点评 (2). The target
     * page skips its own reload on this switch so the result stays.
     */
    public final void showTabData(String status, JobListBean bean) {
        if ("UNAPPROVED".equals(status)) {
            courseFragment.needRefresh = true;
            viewpager.setCurrentItem(0);
            courseFragment.showJobList(true, bean);
        } else if ("UNBOTHAPPROVED".equals(status)) {
            unreviewedCourseFragment.needRefresh = true;
            viewpager.setCurrentItem(1);
            unreviewedCourseFragment.showJobList(true, bean);
        } else if ("APPROVED".equals(status)) {
            finishedCourseFragment.skipRefresh = true;
            viewpager.setCurrentItem(2);
            finishedCourseFragment.showJobList(true, bean);
        }
    }
}
