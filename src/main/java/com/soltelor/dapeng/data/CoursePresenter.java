package com.soltelor.dapeng.data;

import com.soltelor.dapeng.http.client.HttpHelper;
import com.soltelor.dapeng.http.client.ResponseCallback;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.statisical.StatisicalDayBean;
import com.soltelor.dapeng.model.statisical.StatiticalPeriodsBean;
import com.soltelor.dapeng.sign.SignUtil;
import com.soltelor.dapeng.view.baseview.DataCallback;

import java.util.Map;

/**
 * Course statistics. The receivers cast the result without a check, so only answers are passed
 * on; a failed request has already been shown as a toast by ResponseCallback.
 */
public final class CoursePresenter implements JobStatusApi {
    DataCallback view;

    public CoursePresenter(DataCallback view) {
        this.view = view;
    }

    /**
     * No caller in the app.
     */
    @Override
    public final void loadPendingJobs(Map<String, String> params) {
    }

    /**
     * 作业统计: courseId plus thisDay / thisMonth / thisExpect, startTime and endTime, or expect.
     */
    @Override
    public final void loadFinishedJobs(Map<String, String> params) {
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.postApi("", ApiRuestPort.getTaskStatic, params, new ResponseCallback<StatisicalDayBean>() {
            @Override
            public void onSuccess(StatisicalDayBean statisicalDayBean) {
                view.onResult(true, statisicalDayBean);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * 课程的全部期数: courseId.
     */
    @Override
    public final void loadRejectedJobs(Map<String, String> params) {
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.postApi("", ApiRuestPort.getAllCourseStage, params, new ResponseCallback<StatiticalPeriodsBean>() {
            @Override
            public void onSuccess(StatiticalPeriodsBean statiticalPeriodsBean) {
                view.onResult(true, statiticalPeriodsBean);
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
