package com.soltelor.dapeng.callback;

import com.soltelor.dapeng.model.system.UploadBean;

/**
 * 上传结果回调
 */
public interface UploadListener {
    void onUploadSuccess(UploadBean bean);

    void onUploadFailed(String localPath);
}
