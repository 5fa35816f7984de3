package com.soltelor.dapeng.http.oss;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soltelor.dapeng.callback.UploadListener;
import com.soltelor.dapeng.model.system.UploadBean;

/**
 * Uploads one object to OSS. On success the UploadBean carries the object's URL in content and
 * its key in filename; the local path is reported on failure.
 */
public class PutObjectSamples {

    private final OSS oss;
    private final String testBucket;
    private final String testObject;
    private final String uploadFilePath;

    public PutObjectSamples(OSS client, String testBucket, String testObject, String uploadFilePath) {
        this.oss = client;
        this.testBucket = testBucket;
        this.testObject = testObject;
        this.uploadFilePath = uploadFilePath;
    }

    /**
     * 从本地文件上传, 结果以消息发给 handler: what 1 带 UploadBean, what 0 带本地路径.
     */
    public void asyncPutObjectFromLocalFile(final Handler handler) {
        PutObjectRequest put = new PutObjectRequest(testBucket, testObject, uploadFilePath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handler.obtainMessage(1, uploadBean()).sendToTarget();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                logFailure(clientExcepion, serviceException);
                handler.obtainMessage(0, uploadFilePath).sendToTarget();
            }
        });
    }

    /**
     * 从本地文件上传, 结果在主线程交给 listener.
     */
    public void asyncPutObjectFromLocalFile(final UploadListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        PutObjectRequest put = new PutObjectRequest(testBucket, testObject, uploadFilePath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                final UploadBean bean = uploadBean();
                mainHandler.post(() -> listener.onUploadSuccess(bean));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                logFailure(clientExcepion, serviceException);
                mainHandler.post(() -> listener.onUploadFailed(uploadFilePath));
            }
        });
    }

    /**
     * 上传内存中的数据, 同步执行.
     */
    public void putObjectFromByteArray(byte[] uploadData) throws ClientException, ServiceException {
        PutObjectRequest put = new PutObjectRequest(testBucket, testObject, uploadData);
        PutObjectResult result = oss.putObject(put);
        Log.d("PutObject", "UploadSuccess " + result.getETag());
    }

    private UploadBean uploadBean() {
        UploadBean bean = new UploadBean();
        bean.setContent(oss.presignPublicObjectURL(testBucket, testObject));
        bean.setFilename(testObject);
        return bean;
    }

    private static void logFailure(ClientException clientExcepion, ServiceException serviceException) {
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        if (serviceException != null) {
            Log.e("PutObject", serviceException.getErrorCode() + " " + serviceException.getRawMessage());
        }
    }
}
