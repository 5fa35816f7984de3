package com.soltelor.dapeng.callback;

import android.view.View;

import java.util.Map;

/**
 * 作业条目操作回调
 */
public interface JobActionListener {
    void onScore(int position, String jobcompletionId, String msg);

    void onRecommend(Map<String, String> map, int position);

    void uploadAudio(Map<String, String> map, int position);

    void onSelectLevel(View view, Map<String, String> map, int position);

    void onImageClick(int position, String url, View view);

    void onItemResult(String id, int position);
}
