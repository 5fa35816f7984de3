/*
 * Shows a course's job statistics, requested with the flag thisDay=Y. onCreate reads the course
 * id, onCreateView binds the views of the shared statistics layout, and onViewCreated builds the
 * presenter with this fragment as its callback. Each time the visibility helper reports the
 * fragment visible, a request goes out. The answer arrives in onResult, which fills nine counters:
 * on-time, expired and overall, each split into submitted, approved and unapproved.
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

import java.util.HashMap;
import java.util.Map;

public class DayStatitcalFragment extends BaseFragment implements DataCallback {

    @BindView(R.id.topview)
    View topview;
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
     * Set in onViewCreated. onVisibilityChanged uses it, so a load must not start before the view
     * exists.
     */
    JobStatusApi presenter;
    private String courseId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments or no courseId entry, courseId stays null and no request is
        // ever sent.
        if(getArguments()!=null){
            courseId=getArguments().getString("courseId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // attachToRoot is false because the fragment returns the view and its container attaches
       // it.
       View rootView=inflater.inflate(R.layout.fragment_statitcal,container,false);
        unbinder= ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this as the callback routes the loaded statistics back to onResult.
        presenter=new CoursePresenter(this);
    }

    @Override
    public final void onVisibilityChanged(boolean pageVisible, boolean fragmentVisible) {
        super.onVisibilityChanged(pageVisible, fragmentVisible);
        // This tests the helper's state rather than the parameters, so every call made while the
        // helper reports visible sends a fresh request.
        if(visibilityHelper.isVisibleToUser()&& courseId!=null){
            showLoading();
            Map<String,String> params=new HashMap<>();
            params.put("courseId",courseId);
            params.put("thisDay","Y");
            presenter.loadFinishedJobs(params);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onResult(boolean success, Object bundle) {
        // The loading indicator is stopped before any check, so a failed or unexpected answer
        // still clears it.
        stopLoading();
        // Any other payload, null included, is ignored and the counters keep their old text.
        if(bundle instanceof StatisicalDayBean){
        StatisicalDayBean statisicalDayBean= (StatisicalDayBean) bundle;
        StatisicalData statisicalData;
        statisicalData=statisicalDayBean.getData().getSuccess();
            if(statisicalData!=null){
                // Each view is null-checked because onDestroyView's unbind nulls these fields, and
                // an answer can still arrive afterwards. Concatenating with "" turns each count
                // into text before StringUtils.orZero handles it.
                if(anshiTjtxt!=null)
                anshiTjtxt.setText(StringUtils.orZero(""+statisicalData.getOnTimeSubmit()));
                if(anshiYptxt!=null)
                anshiYptxt.setText(StringUtils.orZero(""+statisicalData.getOnTimeApproved()));
                if(anshiWptxt!=null)
                anshiWptxt.setText(StringUtils.orZero(""+statisicalData.getOnTimeUnApproved()));
                if(guoqiTjtxt!=null)
                guoqiTjtxt.setText(StringUtils.orZero(""+statisicalData.getExpiredSubmit()));
                if(guoqiYptxt!=null)
                guoqiYptxt.setText(StringUtils.orZero(""+statisicalData.getExpiredApproved()));
                if(guoqiWptxt!=null)
                guoqiWptxt.setText(StringUtils.orZero(""+statisicalData.getExpiredUnApproved()));
                if(allTjtxt!=null)
                allTjtxt.setText(StringUtils.orZero(""+statisicalData.getAllSubmit()));
                if(allYptxt!=null)
                allYptxt.setText(StringUtils.orZero(""+statisicalData.getAllApproved()));
                if(allWptxt!=null)
                allWptxt.setText(StringUtils.orZero(""+statisicalData.getAllUnApproved()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. A second call throws IllegalStateException, so it must run once
        // per onCreateView.
        unbinder.unbind();
    }
}
