package com.soltelor.dapeng.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.ViewPagerFragmentAdapter;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.fragment.home.CourseViewAlreadyFragments;
import com.soltelor.dapeng.view.fragment.home.CourseViewFragments;
import com.soltelor.dapeng.view.ui.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 单个作业任务的批改列表（讲师）：未批改、已批改两个页卡，带排序按钮。
 * Started with the extras taskId and title; each page gets taskId as its argument.
 */
public class JobTeacherListAtivity extends BaseActivity implements View.OnClickListener {
    ImageButton buttonTitleLeft;
    TextView textTitle;
    RelativeLayout nopgLay;
    TextView nopgTxt;
    View nopgLine;
    TextView noreadnumtxt;
    RelativeLayout pgLay;
    TextView pgTxt;
    View pgLine;
    ImageView clickIvHomeDece;
    NoScrollViewPager viewpager;

    String taskId;
    String title;
    ArrayList<Fragment> fragmentList;
    ViewPagerFragmentAdapter pagerAdapter;
    CourseViewFragments courseFragment;
    CourseViewAlreadyFragments finishedCourseFragment;

    /** 各页卡的首次加载已发出（每个页面只自动加载一次） */
    public boolean flagE = false;
    public boolean alreadyLoaded = false;
    /** 录音中不能切换页卡 */
    public boolean tabSwitchEnabled = true;
    public String belongcurrentterm = null;
    public String overdue = null;
    /** 两个页卡各自的排序，初始值与页面一致 */
    String courseSortOrder = "ASC";
    String alreadySortOrder = "DESC";
    int selectedTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_teacher_list);
        buttonTitleLeft = findViewById(R.id.buttonTitleLeft);
        textTitle = findViewById(R.id.textTitle);
        nopgLay = findViewById(R.id.nopg_lay);
        nopgTxt = findViewById(R.id.nopg_txt);
        nopgLine = findViewById(R.id.nopg_line);
        noreadnumtxt = findViewById(R.id.noreadnumtxt);
        pgLay = findViewById(R.id.pg_lay);
        pgTxt = findViewById(R.id.pg_txt);
        pgLine = findViewById(R.id.pg_line);
        clickIvHomeDece = findViewById(R.id.click_iv_home_dece);
        viewpager = findViewById(R.id.viewpager);

        taskId = getIntent().getStringExtra("taskId");
        title = getIntent().getStringExtra("title");
        textTitle.setText("" + title);
        nopgTxt.setText("未批改");
        pgTxt.setText("已批改");
        clickIvHomeDece.setImageDrawable(getResources().getDrawable(R.drawable.homesort_g));

        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        courseFragment = new CourseViewFragments(new JobTeacherNoReadCallback(this));
        courseFragment.setArguments(bundle);
        finishedCourseFragment = new CourseViewAlreadyFragments();
        finishedCourseFragment.setArguments(bundle);
        fragmentList = new ArrayList<>();
        fragmentList.add(courseFragment);
        fragmentList.add(finishedCourseFragment);
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(new JobTeacherPageChangeListener(this));
        viewpager.setAdapter(pagerAdapter);
        viewpager.setNoScroll(true);
        viewpager.setCurrentItem(0);

        buttonTitleLeft.setOnClickListener(this);
        nopgLay.setOnClickListener(this);
        pgLay.setOnClickListener(this);
        clickIvHomeDece.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonTitleLeft:
                finish();
                break;
            case R.id.nopg_lay:
                if (tabSwitchEnabled) viewpager.setCurrentItem(0);
                break;
            case R.id.pg_lay:
                if (tabSwitchEnabled) viewpager.setCurrentItem(1);
                break;
            // 切换当前页卡的排序并从第1页重新加载
            case R.id.click_iv_home_dece:
                if (!tabSwitchEnabled) break;
                String sortOrder;
                if (viewpager.getCurrentItem() == 0) {
                    courseSortOrder = "DESC".equals(courseSortOrder) ? "ASC" : "DESC";
                    sortOrder = courseSortOrder;
                    courseFragment.sortOrder = courseSortOrder;
                    courseFragment.page = 1;
                    courseFragment.courseAdapter.clearData();
                    courseFragment.queryParams.put("page", "1");
                    courseFragment.queryParams.put("sort", courseSortOrder);
                    courseFragment.jobListPresenter.loadJobList(courseFragment.queryParams);
                } else {
                    alreadySortOrder = "DESC".equals(alreadySortOrder) ? "ASC" : "DESC";
                    sortOrder = alreadySortOrder;
                    finishedCourseFragment.sortOrder = alreadySortOrder;
                    finishedCourseFragment.page = 1;
                    finishedCourseFragment.adapter.clearItems();
                    finishedCourseFragment.searchParams.put("page", "1");
                    finishedCourseFragment.searchParams.put("sort", alreadySortOrder);
                    finishedCourseFragment.presenter.loadJobList(finishedCourseFragment.searchParams);
                }
                if ("DESC".equals(sortOrder)) {
                    clickIvHomeDece.setImageDrawable(getResources().getDrawable(R.drawable.homesort));
                } else {
                    clickIvHomeDece.setImageDrawable(getResources().getDrawable(R.drawable.homesort_g));
                }
                break;
        }
    }
}
