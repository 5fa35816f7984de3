/*
 * Contract for pages that report whether they are loading, can refresh, and react to visibility
 * changes.
 */
package com.soltelor.dapeng.view.baseview;

public interface ViewStateListener {
    /** 是否正在更新页面数据 */
    boolean isLoading();

    void refresh();

    /** 页面可见/消失时触发该方法 */
    void onPageVisibleChanged(boolean visible);

    /** 页面可见/消失时触发该方法 */
    void onVisibilityChanged(boolean pageVisible, boolean fragmentVisible);
}
