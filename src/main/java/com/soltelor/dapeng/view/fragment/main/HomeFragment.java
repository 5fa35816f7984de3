package com.soltelor.dapeng.view.fragment.main;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.data.JobRequestApi;
import com.soltelor.dapeng.data.JobRequester;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.util.ViewPagerFragmentAdapter;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.pop.ConfirmPopWindow;
import com.soltelor.dapeng.util.pop.CourseConfirmPopWindow;
import com.soltelor.dapeng.view.activity.HomeActivity;
import com.soltelor.dapeng.view.baseview.BaseFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.soltelor.dapeng.view.fragment.home.CourseViewAlreadyFragment;
import com.soltelor.dapeng.view.fragment.home.CourseViewFragmentA;
import com.soltelor.dapeng.view.fragment.home.CourseViewNFragment;
import com.soltelor.dapeng.view.ui.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Home screen with one pager page per course list. appMode 1 shows two pages and appMode 2 shows
 * three. The header rows switch pages because swiping is turned off.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, FilterListener, DataCallback {
    public HomeFragment() {
    }
    @BindView(R.id.nopg_lay)
    RelativeLayout nopgLay;
    @BindView(R.id.noreadnumtxt)
    TextView noreadnumtxt;
    @BindView(R.id.pg_lay)
    RelativeLayout pgLay;

    @BindView(R.id.filterimg)
    ImageView filterimg;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @BindView(R.id.click_iv_home_dece)
    ImageView clickIvHomeDece;
    /**
     * Page order is fixed: courseFragment is always index 0 and finishedCourseFragment is always
     * last. unreviewedCourseFragment sits at index 1 only in appMode 2.
     */
    ArrayList<Fragment> fragmentList;
    ViewPagerFragmentAdapter pagerAdapter;
    CourseViewFragmentA courseFragment;
    CourseViewNFragment unreviewedCourseFragment;
    CourseViewAlreadyFragment finishedCourseFragment;
    JobRequestApi presenter;
    FragmentManager mFragmentManager;
    @BindView(R.id.nopg_txt)
    TextView nopgTxt;
    @BindView(R.id.nopg_line)
    View nopgLine;
    @BindView(R.id.pg_txt)
    TextView pgTxt;
    @BindView(R.id.pg_line)
    View pgLine;

    public boolean visibleFlagE = false;
    public boolean visibleFlagB = false;
    public boolean visibleFlagC = false;
    // 子页的列表是否已加载 / 已完成页是否已发出请求; 点页头时清掉, 让该页重新加载
    public boolean dataLoaded = false;
    public boolean isRequesting = false;

    String viewAll = "";
    String results = "";
    String jobType = "";
    String startTime = "";
    String endTime = "";
    String startTimeShow;
    String endTimeShow;
    String finishedSortOrder = "DESC";
    String courseSortOrder = "ASC";
    public String belongcurrentterm = null ;
    public String overdue = null;
    Unbinder unbinder;
    @BindView(R.id.nopg_txt_n)
    TextView nopgTxtn;
    @BindView(R.id.nopg_line_n)
    View nopgLinen;
    @BindView(R.id.noreadnumtxt_n)
    TextView noreadnumtxtn;
    @BindView(R.id.nopg_lay_n)
    RelativeLayout nopgLayn;

    /**
     * Last filter applied on each side. Null until the first applyFilter call, and passed to the
     * filter popups as their starting values.
     */
    Map<String, String> otherFilterParams;
    Map<String, String> courseFilterParams;

    // Index of the selected page; 0 means the course page
    int currentTab = 0;


    /**
     * The clipboard check runs only in appMode 2 and only while the fragment is visible.
     * getActivity() is null once the fragment is detached, so the check is skipped then.
     */
    @Override
    public final void onVisibilityChanged(boolean visible, boolean changed) {
        super.onVisibilityChanged(visible, changed);
        if(visibilityHelper.isVisibleToUser()){
            com.c.a.a_2.w("LD", "首页可见状态:"+visibleFlagE+"=="+visibleFlagB+"==" + visibleFlagC + "==");
        	if(DaPengApplication.appMode==2){
                HomeActivity activity = (HomeActivity) getActivity();
                if (activity != null){
                    AppUtils.checkClipboardTaskCode(activity);
                }
	        }
        }
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
    }
        boolean permissionRequested = false;
        @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            presenter = new JobRequester(this);
            mFragmentManager = getChildFragmentManager();
            fragmentList = new ArrayList<>();
            // The permission request runs only on API 23 through 25. On 26 and above, and below
            // 23, nothing is requested here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !permissionRequested) {//如果SDK小于8.0时执行
                String[] permissions = AppConstants.REQUIRED_PERMISSIONS;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    com.hjq.permissions.f permissionRequest = com.hjq.permissions.f.p(getActivity());
                    permissionRequest.bqu = true;
                    permissionRequest
                            .c(permissions)
                            .a(new HomePermissionCallback(this));
                }
            }
            // Labels, visible controls and offscreen limit depend on appMode. The limit equals the
            // page count (2 or 3) so that every page stays alive.
            if (DaPengApplication.appMode == 1) {
                nopgTxt.setText("未批改");
                pgTxt.setText("已批改");
                nopgLayn.setVisibility(View.GONE);
                nopgLine.setVisibility(View.VISIBLE);
                filterimg.setVisibility(View.VISIBLE);
                clickIvHomeDece.setVisibility(AppConstants.SORT_ICON_VISIBILITY);
                nopgTxt.setTextColor(getActivity().getResources().getColor(R.color.red_05));
                viewpager.setOffscreenPageLimit(2);
            } else if (DaPengApplication.appMode == 2) {
                nopgTxt.setText("讲师未批改");
                nopgTxtn.setText("未点评");
                pgTxt.setText("已点评");
                filterimg.setVisibility(View.GONE);
                nopgLayn.setVisibility(View.VISIBLE);
                nopgLine.setVisibility(View.GONE);
                clickIvHomeDece.setVisibility(View.GONE);
                viewpager.setOffscreenPageLimit(3);
                // Created only in appMode 2. In any other mode the field stays null and is never
                // added to the pager.
                unreviewedCourseFragment = new CourseViewNFragment(new UnreviewedCourseListener(this));
            }
            courseFragment = new CourseViewFragmentA(new CourseListener(this));
            finishedCourseFragment = new CourseViewAlreadyFragment();
            // The add order fixes the page indexes that the click handlers pass to setCurrentItem.
            fragmentList.add(courseFragment);
            // The extra header row gets a click listener only in appMode 2, where page 1 exists.
            if(DaPengApplication.appMode == 2){
                fragmentList.add(unreviewedCourseFragment);
                nopgLayn.setOnClickListener(this);
            }
            fragmentList.add(finishedCourseFragment);
            pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList);
            viewpager.addOnPageChangeListener(new HomePageChangeListener2(this));
            viewpager.setAdapter(pagerAdapter);
            viewpager.setNoScroll(true);
            // appMode 1 opens on page 0, and appMode 2 opens on page 1.
            if (DaPengApplication.appMode == 1) {
                viewpager.setCurrentItem(0);  ////选择页卡
            } else if(DaPengApplication.appMode == 2){
                viewpager.setCurrentItem(1);
            }
            nopgLay.setOnClickListener(this);
            pgLay.setOnClickListener(this);
            filterimg.setOnClickListener(this);
            clickIvHomeDece.setOnClickListener(this);
            if (viewpager != null){
                viewpager.setNoScroll(true);
            }
        }

    /**
     * When false, filter and most page-switch clicks are ignored. In appMode 2 the pg_lay click
     * ignores it.
     */
    public boolean radioEnabled = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_c, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
    /**
     * After unbind every bound view field is null. Calling unbind a second time throws
     * IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public final void onResult(boolean eventId, Object content) {
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Page 0 toggles courseSortOrder, and any other page toggles finishedSortOrder. Each
            // starts at its page's own order (ASC on page 0, DESC after), so the first tap reverses it.
            case R.id.click_iv_home_dece:
                Map<String, String> newSort = new HashMap<>();
                if(viewpager.getCurrentItem() == 0){
                    if ("DESC".equals(courseSortOrder)) {
                        courseSortOrder = "ASC";
                        clickIvHomeDece.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_asc));
                    } else {
                        courseSortOrder = "DESC";
                        clickIvHomeDece.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_desc));
                    }
                    // applyFilter replaces this map when tag is "course", so this only keeps it
                    // non-null until then.
                    if(courseFilterParams == null){
                        courseFilterParams = new HashMap<>();
                    }
                }else{
                    if ("DESC".equals(finishedSortOrder)) {
                        finishedSortOrder = "ASC";
                        clickIvHomeDece.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_asc));
                    } else {
                        finishedSortOrder = "DESC";
                        clickIvHomeDece.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_desc));
                    }
                }
                // These filter values are shared by every page, so a sort request re-sends
                // whatever was last set on either side.
                if(!TextUtils.isEmpty(belongcurrentterm)){
                    newSort.put("belongcurrentterm", belongcurrentterm);
                }
                if(!TextUtils.isEmpty(overdue)){
                    newSort.put("overdue", overdue);
                }
                if(!TextUtils.isEmpty(jobType)){
                    newSort.put("jobType", jobType);
                }
                if(!TextUtils.isEmpty(startTime)){
                    newSort.put("startTime", startTime);
                }
                if(!TextUtils.isEmpty(endTime)){
                    newSort.put("endTime", endTime);
                }
                
                // "course" routes to the page-0 map and any other tag to the shared map. viewAll
                // and results are only sent off page 0.
                if(viewpager.getCurrentItem() == 0){
                    newSort.put("tag", "course");
                    newSort.put("sort", courseSortOrder);
                }else{
                    newSort.put("tag", "course_after");
                    if(!TextUtils.isEmpty(viewAll)){
                        newSort.put("viewAll", viewAll);
                    }
                    if(!TextUtils.isEmpty(results)){
                        newSort.put("results", results);
                    }
                    newSort.put("sort", finishedSortOrder);
                }
                onBackData(newSort);
                break;
            // Page 0 uses the course popup and every other page uses the general one. Each gets
            // the filter last applied on its own side.
            case R.id.filterimg:
                if (radioEnabled) {
                    if(viewpager.getCurrentItem() == 0){
                        new CourseConfirmPopWindow(getActivity(), courseFilterParams, HomeFragment.this, viewpager.getCurrentItem()).showAtBottom(filterimg);
                    }else{
                        new ConfirmPopWindow(getActivity(), otherFilterParams, HomeFragment.this, viewpager.getCurrentItem()).showAtBottom(filterimg);
                    }
                }
                break;

            case R.id.nopg_lay:
                if (radioEnabled) {
                    dataLoaded = false;
                    viewpager.setCurrentItem(0);
                }
                break;
            case R.id.nopg_lay_n:
                if (radioEnabled) {
                    dataLoaded = false;
                    viewpager.setCurrentItem(1);
                }
                break;

            // The finished page is index 1 in appMode 1 and index 2 in appMode 2, matching the
            // pager order.
            case R.id.pg_lay:
                isRequesting = false;
                if (DaPengApplication.appMode == 1) {
                    if (radioEnabled) viewpager.setCurrentItem(1);
                } else if(DaPengApplication.appMode == 2){
                    viewpager.setCurrentItem(2);
                }
                break;
        }
    }
    /**
     * Records the filter for the popups, strips the recorded keys, and hands the rest to a child
     * page. Child pages are only called in appMode 1.
     */
    @Override
    public final void onBackData(Map<String, String> filterParams) {
        if (filterParams.containsKey("clear")) {
            if ("clearData".equals(filterParams.get("clear"))) {
                // 重置: the kept values go too, so a later sort tap does not send them again
                belongcurrentterm = null;
                overdue = null;
                jobType = "";
                startTime = "";
                endTime = "";
                viewAll = "";
                results = "";
            }
        }
        // filterParams must contain "tag". A missing tag throws NullPointerException here.
        if(filterParams.get("tag").equals("course")){
            // A fresh map each call, so a key left out of this request is also dropped from what
            // the popup sees next time.
            courseFilterParams = new HashMap<>();
            // belongcurrentterm and overdue are single fields, so setting them from either side
            // changes them for both.
            if (filterParams.containsKey("belongcurrentterm")) {
                belongcurrentterm = filterParams.get("belongcurrentterm");
                courseFilterParams.put("belongcurrentterm", belongcurrentterm);
                // A key is removed from the forwarded map only when StringUtils.isNotEmpty rejects its
                // value. Otherwise it passes through to the child page.
                if (!StringUtils.isNotEmpty(filterParams.get("belongcurrentterm"))) {
                    filterParams.remove("belongcurrentterm");
                }
            }
            if (filterParams.containsKey("overdue")) {
                overdue = filterParams.get("overdue");
                courseFilterParams.put("overdue", overdue);
                if (!StringUtils.isNotEmpty(filterParams.get("overdue"))) {
                    filterParams.remove("overdue");
                }
            }
        }else{
            otherFilterParams = new HashMap<>();
            if (filterParams.containsKey("belongcurrentterm")) {
                belongcurrentterm = filterParams.get("belongcurrentterm");
                otherFilterParams.put("belongcurrentterm", belongcurrentterm);
                if (!StringUtils.isNotEmpty(filterParams.get("belongcurrentterm"))) {
                    filterParams.remove("belongcurrentterm");
                }
            }
            if (filterParams.containsKey("overdue")) {
                overdue = filterParams.get("overdue");
                otherFilterParams.put("overdue", overdue);
                if (!StringUtils.isNotEmpty(filterParams.get("overdue"))) {
                    filterParams.remove("overdue");
                }
            }
        }

        // Outside appMode 1 only belongcurrentterm and overdue are recorded, and no child page is
        // reloaded.
        if (DaPengApplication.appMode == 1) {
            if(filterParams.get("tag").equals("course")){
                if (filterParams.containsKey("jobType")) {
                    jobType = filterParams.get("jobType");
                    courseFilterParams.put("jobType", jobType);
                    if (!StringUtils.isNotEmpty(filterParams.get("jobType"))) {
                        filterParams.remove("jobType");
                    }
                }
                if (filterParams.containsKey("sort")) {
                    courseSortOrder = filterParams.get("sort");
                    courseFilterParams.put("sort", courseSortOrder);

                    if (!StringUtils.isNotEmpty(filterParams.get("sort"))) {
                        filterParams.remove("sort");
                    }
                }
                if (filterParams.containsKey("startTime")) {
                    startTime = filterParams.get("startTime");
                    // The concatenation stores a null value as the text "null". For example,
                    // startTime null is stored as "null".
                    courseFilterParams.put("startTime", "" + startTime);
                    if (!StringUtils.isNotEmpty(filterParams.get("startTime"))) {
                        filterParams.remove("startTime");
                    }
                }
                if (filterParams.containsKey("endTime")) {
                    endTime = filterParams.get("endTime");
                    courseFilterParams.put("endTime", "" + endTime);
                    if (!StringUtils.isNotEmpty(filterParams.get("endTime"))) {
                        filterParams.remove("endTime");
                    }
                }
            }else{
                if (filterParams.containsKey("jobType")) {
                    jobType = filterParams.get("jobType");
                    otherFilterParams.put("jobType", jobType);
                    if (!StringUtils.isNotEmpty(filterParams.get("jobType"))) {
                        filterParams.remove("jobType");
                    }
                }
                if (filterParams.containsKey("sort")) {
                    finishedSortOrder = filterParams.get("sort");
                    otherFilterParams.put("sort", finishedSortOrder);
                    if (!StringUtils.isNotEmpty(filterParams.get("sort"))) {
                        filterParams.remove("sort");
                    }
                }
                if (filterParams.containsKey("startTime")) {
                    startTime = filterParams.get("startTime");
                    otherFilterParams.put("startTime", "" + startTime);
                    if (!StringUtils.isNotEmpty(filterParams.get("startTime"))) {
                        filterParams.remove("startTime");
                    }
                }
                if (filterParams.containsKey("endTime")) {
                    endTime = filterParams.get("endTime");
                    otherFilterParams.put("endTime", "" + endTime);
                    if (!StringUtils.isNotEmpty(filterParams.get("endTime"))) {
                        filterParams.remove("endTime");
                    }
                }
            }
            // The display-only start and end dates go to the map of the page shown right now,
            // whatever the tag says. They are always removed before forwarding.
            if (filterParams.containsKey("endTimeShow")) {
                endTimeShow = filterParams.get("endTimeShow");
                if(viewpager.getCurrentItem() == 0){
                    courseFilterParams.put("endTimeShow", endTimeShow);
                }else{
                    otherFilterParams.put("endTimeShow", endTimeShow);
                }
                filterParams.remove("endTimeShow");
            }
            if (filterParams.containsKey("startTimeShow")) {
                startTimeShow = filterParams.get("startTimeShow");
                if(viewpager.getCurrentItem() == 0){
                    courseFilterParams.put("startTimeShow", startTimeShow);
                }else{
                    otherFilterParams.put("startTimeShow", startTimeShow);
                }
                filterParams.remove("startTimeShow");
            }
            // The target page is chosen by currentTab, not by tag or viewpager.getCurrentItem().
            if (currentTab == 0) {
                if (filterParams.containsKey("viewAll")) {
                    // On page 0 viewAll and results are cleared to null and never forwarded.
                    viewAll = null;
                    filterParams.remove("viewAll");
                }
                if (filterParams.containsKey("results")) {
                    results = null;
                    filterParams.remove("results");
                }
                // What is left, including "tag" and any key StringUtils.isNotEmpty rejected, goes to
                // the course page.
                courseFragment.applySearchFilter(filterParams);
            } else {
                if (filterParams.containsKey("viewAll")) {
                    viewAll = filterParams.get("viewAll");
                    // otherFilterParams is still null if no non-course filter has been applied
                    // yet, so the value is only kept in the field.
                    if(otherFilterParams != null){
                        otherFilterParams.put("viewAll", viewAll);
                    }
                    if (!StringUtils.isNotEmpty(filterParams.get("viewAll"))) {
                        filterParams.remove("viewAll");
                    }
                }
                if (filterParams.containsKey("results")) {
                    results = filterParams.get("results");
                    if(otherFilterParams != null){
                        otherFilterParams.put("results", results);
                    }
                    if (!StringUtils.isNotEmpty(filterParams.get("results"))) {
                        filterParams.remove("results");
                    }
                }
                // The finished page receives the leftover keys, in the same way as the course page
                // above.
                finishedCourseFragment.reloadWithFilters(filterParams);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 识别码搜索到的作业不在当前页的状态时(只在 appMode 2): 切到该状态的页并显示结果,
     * 该页不再自己加载列表.
     */
    public final void handleStatus(String statu, JobListBean bean) {
        if ("UNAPPROVED".equals(statu)) {
            dataLoaded = true;
            viewpager.setCurrentItem(0);
            courseFragment.showJobList(true, bean);
        } else if ("UNBOTHAPPROVED".equals(statu)) {
            dataLoaded = true;
            viewpager.setCurrentItem(1);
            unreviewedCourseFragment.showJobList(true, bean);
        } else {
            isRequesting = true;
            viewpager.setCurrentItem(fragmentList.size() - 1);
            finishedCourseFragment.showJobList(true, bean);
        }
    }

    public final void showJobState(String statu, JobListBean bean) {
        handleStatus(statu, bean);
    }

    public final void showSearchResult(String statu, JobListBean bean) {
        handleStatus(statu, bean);
    }
}
