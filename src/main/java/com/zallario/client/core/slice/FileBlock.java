package com.zallario.client.core.slice;

import com.b.a.a.e.SliceData;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 文件中的一个块：按 262144 字节一片读出块内的各片
 */
public final class FileBlock {
    /** 每片 262144 字节 */
    public static final int SLICE_SIZE = 262144;

    /** 下一个要读出的片的序号（即已读出的片数） */
    public int sliceIndex;
    public String mFileName;

    private final File file;
    /** 块在文件中的起始位置 */
    private final long blockOffset;
    /** 块的字节数 */
    public final int blockSize;

    public FileBlock(File file, long blockOffset, int blockSize) {
        this.file = file;
        this.blockOffset = blockOffset;
        this.blockSize = blockSize;
        this.mFileName = file.getName();
    }

    /**
     * 读出块内第 index 片；offset 为该片在块内的偏移。超出块的范围时返回 null，读取失败时抛出 RuntimeException
     */
    public SliceData getSlice(int index) {
        long start = (long) index * SLICE_SIZE;
        if (index < 0 || start >= blockSize) {
            return null;
        }
        int length = (int) Math.min(SLICE_SIZE, blockSize - start);
        byte[] data = new byte[length];
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            raf.seek(blockOffset + start);
            raf.readFully(data);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new SliceData(start, data);
    }

    /**
     * 读出下一片并前移 sliceIndex；块已读完时返回 null
     */
    public SliceData nextSlice() {
        SliceData data = getSlice(sliceIndex);
        if (data != null) {
            sliceIndex++;
        }
        return data;
    }
}
