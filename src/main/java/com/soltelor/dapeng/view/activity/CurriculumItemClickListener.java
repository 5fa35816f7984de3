package com.soltelor.dapeng.view.activity;

import android.content.Intent;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.model.job.CurriculumJobSuccessBean;
import com.soltelor.dapeng.model.job.CurriculumJobTastBean;
import com.chad.library.a.a.a_2;
import com.chad.library.a.a.h;

import java.util.ArrayList;

final class CurriculumItemClickListener implements h {
    private final CurriculumJobActivity activity;

    CurriculumItemClickListener(CurriculumJobActivity curriculumJobActivity) {
        this.activity = curriculumJobActivity;
    }

    @Override
    public final void a(a_2 adapter, int i) {
        CurriculumJobActivity curriculumJobActivity = this.activity;
        CurriculumJobTastBean taskE = ((CurriculumJobSuccessBean) ((ArrayList) adapter.lH()).get(i)).getTaskE();
        Intent intent = new Intent();
        // appMode 1 targets the teacher job list and 2 the plain job list; for any other value no
        // class is set on the intent.
        if (DaPengApplication.appMode == 1) {
            intent.setClass(curriculumJobActivity, JobTeacherListAtivity.class);
        } else if (DaPengApplication.appMode == 2) {
            intent.setClass(curriculumJobActivity, JobListAtivity.class);
        }
        // The next screen gets the clicked task's id and title under the keys taskId and title.
        intent.putExtra("taskId", taskE.getTaskId());
        intent.putExtra("title", taskE.getTitle());
        if (curriculumJobActivity != null) {
            curriculumJobActivity.startActivity(intent);
        }
    }
}
