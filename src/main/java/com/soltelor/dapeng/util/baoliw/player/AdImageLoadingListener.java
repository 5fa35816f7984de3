package com.soltelor.dapeng.util.baoliw.player;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 广告图片的加载监听（不做额外处理）
 */
public class AdImageLoadingListener extends SimpleImageLoadingListener {
}
