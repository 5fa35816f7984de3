/*
 * Toggles whether a CourseViewAdapteras row's completion is recommended. A click first refuses,
 * with a toast, rows whose id is null, empty or "0". It then refuses owner rows with a non-empty,
 * non-VIP vipFlag whose category matches one of four built-in type titles. Otherwise it sends
 * jobActionListener.onRecommend a map with the opposite statu and the jobcompletionId, together
 * with the holder's adapter position.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class RecommendClickListener implements View.OnClickListener {
    final CourseViewAdapteras adapter;
    final CourseViewAdapteras.ViewHolder holder;
    final String id;
    final String vipFlag;
    final String ownerFlag;
    final String category;
    final String status;
    final String completionId;

    RecommendClickListener(CourseViewAdapteras adapter, CourseViewAdapteras.ViewHolder holder, String id, String vipFlag, String ownerFlag, String category, String status, String completionId) {
        this.adapter = adapter;
        this.holder = holder;
        this.id = id;
        this.vipFlag = vipFlag;
        this.ownerFlag = ownerFlag;
        this.category = category;
        this.status = status;
        this.completionId = completionId;
    }

    @Override
    public final void onClick(View v) {
        final CourseViewAdapteras adapter = this.adapter;
        final CourseViewAdapteras.ViewHolder holder = this.holder;
        final String id = this.id;
        final String vipFlag = this.vipFlag;
        final String ownerFlag = this.ownerFlag;
        final String category = this.category;
        final String status = this.status;
        final String completionId = this.completionId;


        // The position is read at click time, before any of the checks below.
        int position = holder.getAdapterPosition();

        if (id == null || "".equals(id) || "0".equals(id)) {
            ToastUtils.showLongToast(adapter.activity.getResources().getString(R.string.current_task_not_collect));
            return;
        }

        // For owner rows that pass this check, the four built-in categories come with their own
        // script and are refused. Category is null for an audio-only review.
        if (StringUtils.isNotEmpty(vipFlag) && !"VIP".equals(vipFlag) && "Y".equals(ownerFlag)) {
            // The four titles come from string resources and are compared with equals on the
            // resource, so a null category matches none and falls through to the request.
            if (adapter.activity.getString(R.string.courseTypeTitle).equals(category) ||
                    adapter.activity.getString(R.string.conferenceTypeTitle).equals(category) ||
                    adapter.activity.getString(R.string.phoneTypeTitle).equals(category) ||
                    adapter.activity.getString(R.string.onlineTypeTitle).equals(category)) {
                ToastUtils.showLongToast("自带话术，无法推荐");
                com.c.a.a_2.e("LD", "话术  评论  不可以 推荐了  ----------------------------------------");
                return;
            }
        }

        Map<String, String> resultParams = new HashMap<>();
        // Example: status "N" sends statu "Y"; "Y", null or any other value sends statu "N".
        if ("N".equals(status)) {
            resultParams.put("statu", "Y");
        } else {
            resultParams.put("statu", "N");
        }

        // Only the completion id and the new statu are sent; the id checked above is not included.
        resultParams.put("jobcompletionId", completionId);
        adapter.jobActionListener.onRecommend(resultParams, position);
    }
}
