/*
 * Statistics screen for one course, titled from the "title" extra, with three pages (day, month,
 * current) in a ViewPager that the three tab layouts switch between. Every page fragment gets the
 * course id through one shared argument Bundle. The right title button opens StatiticalPopWindow,
 * whose choice comes back through onBackData and opens either a date-range screen (request 1001)
 * or the period picker (request 1002). onActivityResult turns the returned data into a
 * DayStatitcalAtivity launch carrying the course id plus the range or the chosen period.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.soltelor.dapeng.util.ViewPagerFragmentAdapter;
import com.soltelor.dapeng.util.pop.StatiticalPopWindow;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.soltelor.dapeng.view.fragment.DayStatitcalFragment;
import com.soltelor.dapeng.view.fragment.MouthStatitcalFragment;
import com.soltelor.dapeng.view.fragment.NowStatitcalFragment;
import com.common.log.Logger;

import java.util.ArrayList;
import java.util.Map;

public class StatiticalDataActivity extends BaseActivity implements View.OnClickListener, FilterListener,DataCallback {
    @BindView(R.id.buttonTitleLeft)
    ImageButton buttonTitleLeft;
    @BindView(R.id.buttonImgRight)
    ImageView buttonImgRight;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R.id.dayTxt)
    TextView dayTxt;
    @BindView(R.id.day_line)
    View dayLine;
    @BindView(R.id.dayLay)
    RelativeLayout dayLay;
    @BindView(R.id.monthTxt)
    TextView monthTxt;
    @BindView(R.id.month_line)
    View monthLine;
    @BindView(R.id.mounth_layout)
    RelativeLayout mouthLayout;
    @BindView(R.id.expectTxt)
    TextView expectTxt;
    @BindView(R.id.expect_line)
    View expectLine;
    @BindView(R.id.expectLay)
    RelativeLayout expectLay;
    @BindView(R.id.toLayout)
    LinearLayout toLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.multi_lay)
    LinearLayout multiLay;
    @BindView(R.id.rootlay)
    RelativeLayout rootlay;
    JobStatusApi presenter;
    String courseId;
    String title;
    ArrayList<StatiticalPeriodsData> result;
    /**
     * Both start null and are passed to StatiticalPopWindow each time it opens.
     */
    String belongcurrentterm = null;
    String overdue = null;
    FragmentManager mFragmentManager;
    ViewPagerFragmentAdapter pagerAdapter;
    ArrayList<Fragment> fragments;
    DayStatitcalFragment dayFragment;
    MouthStatitcalFragment monthFragment;
    NowStatitcalFragment nowFragment;
    int tabIndex = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statitical_data);
        ButterKnife.bind(this);
        presenter = new CoursePresenter(this);
        courseId = getIntent().getStringExtra("courseId");
        title = getIntent().getStringExtra("title");
        // Concatenating with "" shows the text "null" when the extra is missing, rather than
        // passing null.
        textTitle.setText("" + title);
        buttonImgRight.setImageDrawable(getResources().getDrawable(R.drawable.titleright));
        buttonImgRight.setVisibility(View.VISIBLE);

        mFragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<Fragment>();
        //将课程Id传入到fragment中
        Bundle bundle = new Bundle();
        // One Bundle instance is set on all three fragments, so they share its courseId.
        bundle.putString("courseId", courseId);
        dayFragment = new DayStatitcalFragment();
        dayFragment.setArguments(bundle);
        monthFragment = new MouthStatitcalFragment();
        monthFragment.setArguments(bundle);
        nowFragment = new NowStatitcalFragment();
        nowFragment.setArguments(bundle);
        fragments.add(dayFragment);
        fragments.add(monthFragment);
        fragments.add(nowFragment);
        pagerAdapter=new ViewPagerFragmentAdapter(mFragmentManager,fragments);
        // A limit of 3 is more than the two neighbours any page can have, so all three fragments
        // stay alive once created and switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(3);
        // Page changes, swipes included, are reported to TabPageChangeListener, which holds this
        // activity.
        viewpager.addOnPageChangeListener(new TabPageChangeListener(this));
        viewpager.setAdapter(pagerAdapter);

        //选中默认Tab
        viewpager.setCurrentItem(0);

        buttonTitleLeft.setOnClickListener(this);
        dayLay.setOnClickListener(this);
        mouthLayout.setOnClickListener(this);
        expectLay.setOnClickListener(this);
        buttonImgRight.setOnClickListener(this);
    }

    @Override
    public final void onBackData(Map<String, String> map) {
        Intent mIntent = new Intent();
        // The pop window reports its choice under "tag": "date" opens the time-range screen, and
        // any other value opens the period picker for this course.
        String type = map.get("tag");
        if ("date".equals(type)) {
            mIntent.putExtra("title", "时间段筛选");
            mIntent.setClass(this, StatiticalDateActivity.class);
            startActivityForResult(mIntent, 1001);
            Logger.i("LD", "接收到过滤 " + type);
        } else {
            mIntent.setClass(this, StatiticaPeriodsActivity.class);
            mIntent.putExtra("courseId",courseId);
            startActivityForResult(mIntent, 1002);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are chosen by resultCode, not requestCode. Any returned data starts
        // DayStatitcalAtivity; for a code other than 1001 or 1002 it carries only the course id.
        if (data != null) {
            Intent intent = new Intent(this, DayStatitcalAtivity.class);
            intent.putExtra("courseId",courseId);
            String id;
            switch (resultCode) {
                // Period branch: tag false marks the launch as period-based and carries the picked
                // id and title.
                case 1002:
                    String title = data.getStringExtra("title");
                    id = data.getStringExtra("id");
                    intent.putExtra("tag", false);
                    intent.putExtra("id", id);
                    intent.putExtra("title", title);

                    break;
                // Range branch: tag true with start and end as longs, each 0 when the extra is
                // absent.
                case 1001:
                    long start = data.getLongExtra("start", 0l);
                    long end = data.getLongExtra("end", 0l);
                    intent.putExtra("tag", true);
                    intent.putExtra("start", start);
                    intent.putExtra("end", end);
                    break;


            }
            startActivity(intent);


        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonImgRight:
                //筛选pop
                new StatiticalPopWindow(this, belongcurrentterm, overdue, this).showAtBottom(buttonImgRight);
                break;
            case R.id.dayLay:
                // Tab indexes follow the order the fragments were added: 0 day, 1 month, 2
                // current.
                viewpager.setCurrentItem(0);
                break;
            case R.id.mounth_layout:
                viewpager.setCurrentItem(1);
                break;
            case R.id.expectLay:
                viewpager.setCurrentItem(2);
                break;
            case R.id.buttonTitleLeft:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResult(boolean tag, Object result) {
        stopLoading();
        // The result is cast to StatiticalPeriodsBean without checking its type or the tag, and
        // its data is only kept in the result field.
        this.result = ((StatiticalPeriodsBean) result).getData();
    }

}
