/*
 * Shows a course's job statistics, requested with the flag thisExpect=Y. onCreate reads and logs
 * the course id, onCreateView binds the nine counters of the shared statistics layout, and
 * onViewCreated creates the presenter with this fragment as callback. While the visibility helper
 * reports the fragment visible, every visibility call fetches data, and onResult fills the
 * on-time, expired and overall submitted, approved and unapproved counts. This fragment binds no
 * topview even though the layout is shared.
 */
package com.soltelor.dapeng.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.data.CoursePresenter;
import com.soltelor.dapeng.data.JobStatusApi;
import com.soltelor.dapeng.model.statisical.StatisicalData;
import com.soltelor.dapeng.model.statisical.StatisicalDayBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.view.baseview.BaseFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.common.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class NowStatitcalFragment extends BaseFragment implements DataCallback {

    @BindView(R.id.anshi_tjtxt)
    TextView anshiTjtxt;
    @BindView(R.id.anshi_yptxt)
    TextView anshiYptxt;
    @BindView(R.id.anshi_wptxt)
    TextView anshiWptxt;
    @BindView(R.id.guoqi_tjtxt)
    TextView guoqiTjtxt;
    @BindView(R.id.guoqi_yptxt)
    TextView guoqiYptxt;
    @BindView(R.id.guoqi_wptxt)
    TextView guoqiWptxt;
    @BindView(R.id.all_tjtxt)
    TextView allTjtxt;
    @BindView(R.id.all_yptxt)
    TextView allYptxt;
    @BindView(R.id.all_wptxt)
    TextView allWptxt;
    private Unbinder unbinder;

    /**
     * Assigned in onViewCreated and used by onVisibilityChanged, which therefore must not load
     * before the view is created.
     */
    JobStatusApi presenter;
    private String courseId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, courseId stays null, nothing is logged and no request is ever
        // made.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            // Logs the received course id under the tag "LD", which may show null when the
            // argument is missing.
            Logger.i("LD","统计 当期---->"+courseId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is returned unattached. The container attaches it.
        View rootView=inflater.inflate(R.layout.fragment_statitcal,container,false);
        // The Unbinder is held until onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Results come back to onResult because this fragment is the presenter's callback.
        presenter = new CoursePresenter(this);
    }

    @Override
    public final void onVisibilityChanged(boolean pageVisible, boolean fragmentVisible) {
        super.onVisibilityChanged(pageVisible, fragmentVisible);
        // The helper's state decides, not the parameters, so each call made while it reports
        // visible triggers a reload.
        if (visibilityHelper.isVisibleToUser() && courseId != null) {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("courseId", courseId);
            // The thisExpect flag, next to the course id, selects which period's figures are
            // returned.
            params.put("thisExpect", "Y");
            presenter.loadFinishedJobs(params);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onResult(boolean success, Object bundle) {
        // Stopping the indicator first clears it for failed answers too.
        stopLoading();
        // Requires a StatisicalDayBean payload with non-null data. The cast runs without checking
        // success.
        StatisicalDayBean statisicalDayBean = (StatisicalDayBean) bundle;
        StatisicalData statisicalData;
        statisicalData = statisicalDayBean.getData().getSuccess();
        // With no success object, the counters keep their current text.
        if (statisicalData != null) {
            // Each view is null-checked since unbind nulls the fields and an answer can land after
            // onDestroyView. Counts become text through "" before StringUtils.orZero.
            if (anshiTjtxt != null)
                anshiTjtxt.setText(StringUtils.orZero("" + statisicalData.getOnTimeSubmit()));
            if (anshiYptxt != null)
                anshiYptxt.setText(StringUtils.orZero("" + statisicalData.getOnTimeApproved()));
            if (anshiWptxt != null)
                anshiWptxt.setText(StringUtils.orZero("" + statisicalData.getOnTimeUnApproved()));
            if (guoqiTjtxt != null)
                guoqiTjtxt.setText(StringUtils.orZero("" + statisicalData.getExpiredSubmit()));
            if (guoqiYptxt != null)
                guoqiYptxt.setText(StringUtils.orZero("" + statisicalData.getExpiredApproved()));
            if (guoqiWptxt != null)
                guoqiWptxt.setText(StringUtils.orZero("" + statisicalData.getExpiredUnApproved()));
            if (allTjtxt != null)
                allTjtxt.setText(StringUtils.orZero("" + statisicalData.getAllSubmit()));
            if (allYptxt != null)
                allYptxt.setText(StringUtils.orZero("" + statisicalData.getAllApproved()));
            if (allWptxt != null)
                allWptxt.setText(StringUtils.orZero("" + statisicalData.getAllUnApproved()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The unbinder throws IllegalStateException if asked a second
        // time.
        unbinder.unbind();
    }
}
