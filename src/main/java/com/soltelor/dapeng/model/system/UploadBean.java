package com.soltelor.dapeng.model.system;

import java.io.Serializable;

/**
 * 文件上传结果: content 为上传后的对象路径, filename 为本地文件.
 */
public class UploadBean implements Serializable {
    private String content;
    private String filename;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
