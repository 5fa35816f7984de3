package com.soltelor.dapeng.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * 上传接口的返回: result 为上传的文件.
 */
public class UploadData implements Serializable {
    private List<ResultData> result;

    public List<ResultData> getResult() {
        return result;
    }

    public void setResult(List<ResultData> result) {
        this.result = result;
    }
}
