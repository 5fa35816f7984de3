package com.soltelor.dapeng.photoview;

/**
 * 未缩放时的单指抛物回调
 */
interface SingleFlingCallback {
    boolean onSingleFling();
}
