package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.util.ToastUtils;
import com.c.a.a_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class CurriculumLoadMoreListener implements OnLoadMoreListener {
    private final CurriculumJobActivity activity;

    CurriculumLoadMoreListener(CurriculumJobActivity curriculumJobActivity) {
        this.activity = curriculumJobActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CurriculumJobActivity curriculumJobActivity = this.activity;
        // loadType is set to 2 even when there is nothing more to load.
        curriculumJobActivity.loadType = 2;
        if (curriculumJobActivity.hasMore) {
            // Incremented before the request, so after page 1 the request asks for "2".
            curriculumJobActivity.page++;
            a_2.i("LD", "更多:" + curriculumJobActivity.page);
            curriculumJobActivity.loadJobs(false, curriculumJobActivity.page + "");
            return;
        }
        ToastUtils.showLongToast("没有数据了");
        // With no more data no request is made, so the load-more state must be ended here.
        if (curriculumJobActivity.refreshLayout != null) {
            curriculumJobActivity.refreshLayout.finishLoadMore();
        }
    }
}
