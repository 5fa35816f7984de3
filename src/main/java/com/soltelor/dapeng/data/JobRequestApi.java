/*
 * Declares the job operations a requester performs: list and correction loads, grade setting,
 * alerts, detail, deletion, audio upload and audio feedback submission. Most take a parameter map
 * or ids, plus a list position that JobRequester attaches to the result. Alerts, uploads and audio
 * submission also take their own callback.
 */
package com.soltelor.dapeng.data;

import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.RefreshCallback;
import com.soltelor.dapeng.callback.UploadListener;
import com.soltelor.dapeng.http.oss.UploadUtils;

import java.util.Map;

public interface JobRequestApi {
    /**
     * 加载 作业完成列表
     */
    void loadJobList(Map<String, String> params);

    /**
     * 高分点评 和低分点评
     */
    void loadCorrectionList(Map<String, String> params, int position);

    /**
     * 干涉点评
     */
    void setGradeCounselor(Map<String, String> params, int position);

    /**
     * 预警
     */
    void loadAlert(Map<String, String> params, int position, RefreshCallback callback);

    /**
     * 获取 点评详情
     */
    void loadCorrectionDetail(Map<String, String> params, int position);

    /**
     * 删除 点评
     */
    void deleteCorrection(String jobCompletionId, int position);

    /**
     * 上传音频文件
     */
    void uploadAudioFile(UploadUtils uploadUtils, String objectName, String path, UploadListener onProgressCallback);

    /**
     * 对录音进行反馈
     */
    void submitCorrectionAudio(String flag, String objectKey, String jobCompletionId, String audioLength, RecordCallback recordCallback);
}
