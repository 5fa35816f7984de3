package com.soltelor.dapeng.view.fragment.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.ViewPagerFragmentAdapter;
import com.soltelor.dapeng.view.baseview.BaseFragment;
import com.soltelor.dapeng.view.fragment.course.CurriculumBeforeFragment;
import com.soltelor.dapeng.view.fragment.course.CurriculumCBeforeFragment;
import com.soltelor.dapeng.view.fragment.home.TabPageChangeListener;

import java.util.ArrayList;

/**
 * 课程页：当前课程（isNow=Y）和往期课程（isNow=N）两个页卡。
 * The two child fragments request their own lists; the past list loads once per CourseFragment
 * (beforeLoaded).
 */
public class CourseFragment extends BaseFragment implements View.OnClickListener {
    public TextView nowTxt;
    public View nowLine;
    public TextView beforTxt;
    public View beforLine;
    View nowLay;
    View beforLay;
    ViewPager viewpager;

    ArrayList<Fragment> fragmentList;
    ViewPagerFragmentAdapter pagerAdapter;

    /** 当前选中的页卡 */
    public int selectedIndex = 0;
    /** 往期课程已请求过 */
    public boolean beforeLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_course, container, false);
        nowLay = v.findViewById(R.id.now_lay);
        nowTxt = v.findViewById(R.id.now_txt);
        nowLine = v.findViewById(R.id.now_line);
        beforLay = v.findViewById(R.id.befor_lay);
        beforTxt = v.findViewById(R.id.befor_txt);
        beforLine = v.findViewById(R.id.befor_line);
        viewpager = v.findViewById(R.id.viewpager);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nowTxt.setText("当前课程");
        beforTxt.setText("往期课程");
        fragmentList = new ArrayList<>();
        fragmentList.add(new CurriculumCBeforeFragment());
        fragmentList.add(new CurriculumBeforeFragment());
        pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList);
        viewpager.addOnPageChangeListener(new TabPageChangeListener(this));
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(0);
        nowLay.setOnClickListener(this);
        beforLay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.now_lay:
                viewpager.setCurrentItem(0);
                break;
            case R.id.befor_lay:
                viewpager.setCurrentItem(1);
                break;
        }
    }
}
