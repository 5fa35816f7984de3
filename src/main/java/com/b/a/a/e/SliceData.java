/*
 * Holds one slice of a file: its bytes and the file offset where they start.
 */
package com.b.a.a.e;

public final class SliceData {

    /**
     * 切片数据
     */
    public byte[] mData;

    /**
     * 切片文件偏移量
     */
    public long offset;

    public SliceData(long offset, byte[] data) {
        this.offset = offset;
        this.mData = data;
    }
}
