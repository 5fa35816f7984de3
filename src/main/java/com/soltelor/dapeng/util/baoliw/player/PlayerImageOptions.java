package com.soltelor.dapeng.util.baoliw.player;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 片头图片的加载监听（不做额外处理）
 */
public class PlayerImageOptions extends SimpleImageLoadingListener {
}
