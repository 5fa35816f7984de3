package com.soltelor.dapeng.model.home;

import java.io.Serializable;

/**
 * 上传接口返回的一个文件.
 */
public class ResultData implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
