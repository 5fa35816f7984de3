package com.soltelor.dapeng.util.glide.glide;

/**
 * glide-通用图片缓存框架引用
 */

public interface ProgressListener {
}
