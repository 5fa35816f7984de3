package com.soltelor.dapeng.callback;

import java.util.ArrayList;

/**
 * 作业内容图片点击 / 提醒
 */
public interface ImageClickListener {
    void onImageClick(ArrayList<String> urls, int position);

    void onImageSelected(String courseId, String jobcompletionId, int position);
}
