/*
 * Shows the task list of one course, with a title search box, a sort-order toggle, and
 * pull-to-refresh and load-more on a SmartRefreshLayout. Every request goes through loadJobs,
 * which builds a parameter map from the search text, orderBy, expect and a page number, may empty
 * the adapter, and hands the map to the presenter. The presenter answers through onResult, which
 * ends the loading indicator, toggles the empty views and appends the returned page to the
 * adapter. Because onResult only ever appends, a fresh query must first clear the adapter by
 * calling loadJobs with isSearch true.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.adapter.CurriculumJobAdapter;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.data.CurriculumPresenterImpl;
import com.soltelor.dapeng.data.JobQueryListener;
import com.soltelor.dapeng.model.curse.CourseBean;
import com.soltelor.dapeng.model.job.CurriculumJobListBean;
import com.soltelor.dapeng.model.job.CurriculumJobSuccessBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.logging.core.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 课程任务详情
 */
public class CurriculumJobActivity extends BaseActivity implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener, DataCallback {


    @BindView(R.id.buttonTitleLeft)
    ImageButton buttonTitleLeft;
    @BindView(R.id.buttonImgRight)
    ImageView buttonImgRight;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.canceltxt)
    TextView canceltxt;
    @BindView(R.id.searchEdit)
    EditText searchEdit;

    @BindView(R.id.searchLay2)
    RelativeLayout searchLay2;
    @BindView(R.id.searchLay)
    RelativeLayout searchLay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyview)
    TextView emptyview;
    @BindView(R.id.emptyviewSearch)
    TextView emptyviewSearch;

    /**
     * Created in onCreate with this activity as its DataCallback, so its replies arrive in
     * onResult.
     */
    JobQueryListener jobPresenter;

    CurriculumJobAdapter jobAdapter;


    /**
     * Starts as the adapter's backing list; onResult later points this field at each returned page
     * before that page is appended.
     */
    ArrayList<CurriculumJobSuccessBean> list;
    CourseBean course;
    /**
     * Read from the "expect" extra; sent as "expect" when DaPengApplication.appMode is 1 and as
     * "courseId" when it is 2.
     */
    String expect;
    /**
     * Switches between "DESC" and "ASC" on each tap of the sort button and is sent with every
     * request.
     */
    String orderBy = "DESC";
    /**
     * Set from StringUtils.isCurriculumJobListFull on each successful page, and forced to false on
     * an empty or failed result.
     */
    boolean hasMore = false;
    int page = 1;
    /**
     * onResult ends the refresh header for 1 and the load-more footer for 2, and otherwise calls
     * stopLoading.
     */
    int loadType = 0;//1 刷新 2 加载更多

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens over the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_curriculum_job);
        ButterKnife.bind(this);
        Logger.e("LD", "当前:" + toString());
        jobPresenter = new CurriculumPresenterImpl(this);
        // The "data" extra must hold a CourseBean; without it course is null and getTitle on the
        // next line throws.
        course = (CourseBean) getIntent().getSerializableExtra("data");
        expect = getIntent().getStringExtra("expect");//appMode == 1 时为期数
        textTitle.setText(course.getTitle());
        buttonTitleLeft.setOnClickListener(this);
        buttonImgRight.setOnClickListener(this);
        canceltxt.setOnClickListener(this);
        findViewById(R.id.tv_statistics).setOnClickListener(this);
        buttonImgRight.setImageDrawable(getResources().getDrawable(R.drawable.job_detaik_img_sort));
        buttonImgRight.setVisibility(View.VISIBLE);
        searchEdit.addTextChangedListener(this);
        ViewBindingUtils.setSearchAction(searchEdit, this);
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        jobAdapter = new CurriculumJobAdapter(list);
        recyclerView.setAdapter(jobAdapter);
        // Blocks touches on the list while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(new CurriculumRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CurriculumLoadMoreListener(this));
        jobAdapter.asV = new CurriculumItemClickListener(this);
        // First load asks for page 1, with the adapter cleared.
        loadJobs(true, "1");
    }

    /**
     * 加载数据
     *
     * @param isSearch 是否清空已有数据
     * @param pageNum
     */
    final void loadJobs(boolean isSearch, String pageNum) {
        // The trimmed search text is sent as taskTitle only when it is non-empty, so a blank box
        // queries all tasks.
        String title = searchEdit.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        if (title != null && !"".equals(title)) {
            params.put("taskTitle", title);
        }
        params.put("orderBy", orderBy);
        // In any appMode other than 1 or 2, neither expect nor courseId is sent.
        if (DaPengApplication.appMode == 1) {
            params.put("expect", expect);
            params.put("key", "key");
        } else if (DaPengApplication.appMode == 2) {
            params.put("courseId", expect);
        }
        params.put("page", pageNum);
        params.put("orderBy", orderBy);
        // Clearing the adapter before the request lets the result replace the list, because
        // onResult always appends. With isSearch false, as for a later page, the new rows go after
        // the existing ones.
        if (isSearch) {
            jobAdapter.getData().clear();
            jobAdapter.mObservable.notifyChanged();
        }
        jobPresenter.queryMoreJobs(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonTitleLeft:
                finish();
                break;
            case R.id.buttonImgRight:
                // Flips the order and its icon, then restarts from page 1 with an empty list so
                // rows in the old order are not mixed with the new.
                if ("DESC".equals(orderBy)) {
                    orderBy = "ASC";
                    buttonImgRight.setImageDrawable(getResources().getDrawable(R.drawable.job_detaik_desc));
                } else {
                    orderBy = "DESC";
                    buttonImgRight.setImageDrawable(getResources().getDrawable(R.drawable.job_detaik_img_sort));
                }
                page = 1;
                loadJobs(true, "" + page);
                break;
            case R.id.tv_statistics:
                // Opens the statistics screen for this course, passing its id and title.
                startActivity(new Intent(this, StatiticalDataActivity.class).putExtra("courseId", course.getCourseId()).putExtra("title", course.getTitle()));
                break;
            case R.id.canceltxt:
                // Clearing the text also fires afterTextChanged, which hides canceltxt; the reload
                // then runs without taskTitle.
                searchEdit.setText("");
                canceltxt.setVisibility(View.GONE);
                emptyviewSearch.setVisibility(View.GONE);
                page = 1;
                loadJobs(true, "" + page);
                break;
        }
    }


    @Override
    public final void onResult(boolean success, Object object) {
        // Both empty views are hidden first and shown again below only when the new result calls
        // for it.
        emptyview.setVisibility(View.GONE);
        stopLoading();
        emptyviewSearch.setVisibility(View.GONE);
        if (loadType == 1) { //刷新
            if (refreshLayout != null) refreshLayout.finishRefresh();
        } else if (loadType == 2) { //加载更多
            if (refreshLayout != null) refreshLayout.finishLoadMore();
        } else {
            stopLoading();
        }
        //设置数据
        if (success) {
            CurriculumJobListBean dataBean = (CurriculumJobListBean) object;
            // For a search response, emptyviewSearch shows when the page holds no rows; for other
            // responses emptyview plays that role.
            if (dataBean.isSearch()) {//搜索结果
                if (dataBean.getData().getSuccess() == null || dataBean.getData().getSuccess().size() <= 0) {
                    emptyviewSearch.setVisibility(View.VISIBLE);
                } else {
                    emptyviewSearch.setVisibility(View.GONE);
                }
            } else {
                emptyviewSearch.setVisibility(View.GONE);
                if (dataBean.getData().getSuccess() == null || dataBean.getData().getSuccess().size() == 0) {
                    emptyview.setVisibility(View.VISIBLE);
                } else {
                    emptyview.setVisibility(View.GONE);
                }
            }

            hasMore = StringUtils.isCurriculumJobListFull(dataBean);
            this.list = dataBean.getData().getSuccess();
            //加载更多
            if (list != null && (list.size() > 0 || (jobAdapter.getData() != null && jobAdapter.getData().size() > 0))) {
                emptyview.setVisibility(View.GONE);
                jobAdapter.addData(list);
            } else {//没有数据
                hasMore = false;
                emptyview.setVisibility(View.VISIBLE);
            }
        } else {
            // A failed request only stops paging; rows already shown stay in place.
            hasMore = false;
        }

    }


    @Override
    public void afterTextChanged(Editable s) {
        // The cancel button is visible exactly while the search box has text.
        if (searchEdit.getText().toString().length() > 0) {
            if (canceltxt.getVisibility() == View.GONE) {
                canceltxt.setVisibility(View.VISIBLE);
            }
        } else {
            canceltxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            // On the search key, the list restarts from page 1 with the current text and the
            // method returns true to consume the action. The flag 2 passed to toggleSoftInput is
            // InputMethodManager.HIDE_NOT_ALWAYS.
            case EditorInfo.IME_ACTION_SEARCH:
                jobAdapter.getData().clear();
                jobAdapter.mObservable.notifyChanged();
                page = 1;
                loadJobs(true, "" + page);
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput
                        (0, 2);
                return true;
            default:
                break;
        }

        // Other editor actions are left to the default handling.
        return false;
    }

}
