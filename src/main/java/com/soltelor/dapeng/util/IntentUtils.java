/*
 * Helpers that act on job and task beans: one copies a job's share link to the clipboard, and the
 * others start requirement, job info and image viewer activities for a result. Each request code
 * must match the one the calling activity checks in onActivityResult.
 */
package com.soltelor.dapeng.util;

import android.app.Activity;
import android.content.Intent;

import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobTaskBean;
import com.soltelor.dapeng.view.activity.JobInfoActivity;
import com.soltelor.dapeng.view.activity.RequireActivity;
import com.soltelor.dapeng.view.activity.ScrennImgActivity;

import java.util.ArrayList;

public final class IntentUtils {

    /**
     * Builds no Intent. With taskId 7 and userId 3, the clipboard gets MobileBaseUrl +
     * "user/task/job-detail?taskId=7&userId=3" followed by SHARE_URL_PARAMS. A null argument does
     * nothing, and any type other than JobCompletionBean throws ClassCastException.
     */
    public static void openJobDetail(Object t){
        if(t != null){
            JobCompletionBean jb = (JobCompletionBean) t;
            String taskId = jb.getTaskE().getTaskId();
            String userId = jb.getUserId();
            jb.getJobcompletionId();
            String shareText = HttpUrls.MobileBaseUrl + "user/task/job-detail?taskId=" + taskId + "&userId=" + userId + AppConstants.SHARE_URL_PARAMS;
            StringUtils.copyShareText(shareText);
        }
    }


    /**
     * There is no null check here, so t must be a non-null JobTaskBean; the bean travels under the
     * "data" extra.
     */
    public static void openRequire(Object t, Activity context) {
        JobTaskBean jb = (JobTaskBean) t;
        Intent requireIntent = new Intent(context, RequireActivity.class);
        requireIntent.putExtra("data", jb);
        context.startActivityForResult(requireIntent, 2002);
    }

    public static void openJobInfo(Object t, Activity context){
        JobCompletionBean jb = (JobCompletionBean)t;
        Intent intent = new Intent(context, JobInfoActivity.class);
        intent.putExtra("data", jb);
        intent.putExtra("shuoUi", "1");
        context.startActivityForResult(intent, 1003);
    }

    public static void openImageViewer(ArrayList<String> images, int position, Activity context){
        Intent intent = new Intent(context, ScrennImgActivity.class);
        intent.putStringArrayListExtra("url", images);
        intent.putExtra("position", position);
        context.startActivityForResult(intent, 1009);
    }
}
