package com.soltelor.dapeng.view.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class CurriculumRefreshListener implements OnRefreshListener {
    private final CurriculumJobActivity activity;

    CurriculumRefreshListener(CurriculumJobActivity curriculumJobActivity) {
        this.activity = curriculumJobActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        CurriculumJobActivity curriculumJobActivity = this.activity;
        // Pull-to-refresh restarts from page 1 with loadType 1, against 2 for load-more; the page
        // is sent as a string, e.g. "1".
        curriculumJobActivity.loadType = 1;
        curriculumJobActivity.page = 1;
        curriculumJobActivity.loadJobs(true, curriculumJobActivity.page + "");
    }
}
