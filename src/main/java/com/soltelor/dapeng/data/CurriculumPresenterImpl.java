package com.soltelor.dapeng.data;

import com.soltelor.dapeng.http.client.HttpHelper;
import com.soltelor.dapeng.http.client.ResponseCallback;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.curse.CurriculumBean;
import com.soltelor.dapeng.model.curse.GCurriculumBean;
import com.soltelor.dapeng.model.job.CurriculumJobListBean;
import com.soltelor.dapeng.sign.SignUtil;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.view.baseview.DataCallback;

import java.util.Map;

/**
 * Course and task lists. queryJobs asks for the courses of the logged-in user: an instructor gets
 * course channels (CurriculumBean), any other role courses (GCurriculumBean). queryMoreJobs asks
 * for the tasks of a channel or course (CurriculumJobListBean). The caller's map is modified.
 */
public final class CurriculumPresenterImpl implements JobQueryListener {
    DataCallback view;

    public CurriculumPresenterImpl(DataCallback view) {
        this.view = view;
    }

    /**
     * 课程列表
     */
    @Override
    public final void queryJobs(Map<String, String> flag) {
        flag.put("userId", StringUtils.getCurrentUser().getUser().getUserId());
        flag.put("timestamp", System.currentTimeMillis() + "");
        flag.put("sign", SignUtil.getSign(flag));
        // Same role rule as ApiRuestPort.getCurriculumPort, which picks the path.
        if ("instructor".equals(StringUtils.getCurrentUser().getUserRole())) {
            HttpHelper.postApi("", ApiRuestPort.getCurriculumPort(), flag, new ResponseCallback<CurriculumBean>() {
                @Override
                public void onSuccess(CurriculumBean curriculumBean) {
                    view.onResult(true, curriculumBean);
                }

                @Override
                public void onError(String error) {
                    view.onResult(false, false);
                }
            });
        } else {
            HttpHelper.postApi("", ApiRuestPort.getCurriculumPort(), flag, new ResponseCallback<GCurriculumBean>() {
                @Override
                public void onSuccess(GCurriculumBean gCurriculumBean) {
                    view.onResult(true, gCurriculumBean);
                }

                @Override
                public void onError(String error) {
                    view.onResult(false, false);
                }
            });
        }
    }

    /**
     * 课程下的作业任务列表
     */
    @Override
    public final void queryMoreJobs(final Map<String, String> flag) {
        flag.put("timestamp", System.currentTimeMillis() + "");
        flag.put("sign", SignUtil.getSign(flag));
        HttpHelper.postApi("", ApiRuestPort.getTaskList, flag, new ResponseCallback<CurriculumJobListBean>() {
            @Override
            public void onSuccess(CurriculumJobListBean curriculumJobListBean) {
                // A task title in the request marks the result as a search.
                if (flag.containsKey("taskTitle")) {
                    curriculumJobListBean.setSearch(true);
                }
                view.onResult(true, curriculumJobListBean);
            }

            @Override
            public void onError(String error) {
                view.onResult(false, false);
            }
        });
    }
}
