/*
 * Measures a file, or a directory by summing its files recursively, and reports the size in
 * kilobytes rounded to two decimals. getFileSizeKb picks the path kind, getDirSize walks
 * subdirectories, and getFileSize reads each file's available byte count.
 */
package com.soltelor.dapeng.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FileUtils {
    /**
     * 获取文件或目录大小(KB)
     */
    public static double getFileSizeKb(String path) {

        File file = new File(path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getDirSize(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("LD", "获取失败!");
        }
        // Bytes are divided by 1024 and formatted with US symbols so that Double.valueOf can parse
        // the text. For example, 1000 bytes gives 0.9765625, which formats as ".98" and parses as
        // 0.98. Any exception leaves blockSize at 0, so the result is 0.0.
        return Double.valueOf(new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US))
                .format(blockSize / 1024.0));
    }

    private static long getFileSize(File file) throws IOException {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            // A missing path is created as an empty file and counts as zero bytes.
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    // 递归
    private static long getDirSize(File dir) throws IOException {
        long size = 0;
        // listFiles returns null for an unreadable directory, so the loop throws and getFileSizeKb
        // returns 0.0.
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                size += getDirSize(file);
            } else {
                size += getFileSize(file);
            }
        }
        return size;
    }
}
