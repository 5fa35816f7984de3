package com.b.a.a.d;

import java.util.HashSet;

import org.json.JSONObject;

/**
 *  上传完成回调类
 *
 */
public abstract class UploadCallback {

    /**
     * 上传切片数据出错
     */
    public abstract void onSliceUploadFailured(HashSet<String> failedSliceSet);

    /**
     * 输出切片上传成功的文件结构信息
     */
    public abstract void onSliceUploadSucceed(JSONObject jsonObject);

    /**
     * 上传进度
     */
    public void onProgress(long uploaded, long total){

    }
}
