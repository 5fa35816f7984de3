package com.zallario.client.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 断点续传信息：文件 hash、各块的上下文、各块已上传的片数
 */
public final class UploadRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fileHash;
    private ArrayList<String> blockContext;
    private ArrayList<Integer> blockUploadedIndex;

    public String getFileHash() {
        return fileHash;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public ArrayList<String> getBlockContext() {
        return blockContext;
    }

    public void setBlockContext(ArrayList<String> blockContext) {
        this.blockContext = blockContext;
    }

    public ArrayList<Integer> getBlockUploadedIndex() {
        return blockUploadedIndex;
    }

    public void setBlockUploadedIndex(ArrayList<Integer> blockUploadedIndex) {
        this.blockUploadedIndex = blockUploadedIndex;
    }
}
