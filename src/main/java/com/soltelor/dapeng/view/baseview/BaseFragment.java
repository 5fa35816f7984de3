/*
 * Base Fragment that tracks real page visibility by passing lifecycle and setUserVisibleHint calls
 * to a VisibilityHelper. If this fragment's parent is hidden, onActivityCreated turns its hint
 * off. When the parent later becomes visible, its setUserVisibleHint walks the child fragments and
 * re-sends true to those whose visibilityHelper.deferredVisible flag is set. The ViewStateListener
 * callback onVisibilityChanged calls DaPengApplication.stopAudio. The fragment also owns a loading
 * dialog that showLoading and stopLoading toggle.
 */
package com.soltelor.dapeng.view.baseview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.inputmethod.InputMethodManager;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.util.AppUtils;
import com.common.log.Logger;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.util.List;

/**
 * <p>Description      : 基础Fragment</p>
 *
 */
public class BaseFragment extends Fragment implements ViewStateListener {
    public String TAG = "LD";
    /**
     * 加载框控件
     */
    ZLoadingDialog loadingDialog;
    /**
     * 事件配置辅助类
     */
    protected VisibilityHelper visibilityHelper = new VisibilityHelper(this, this);

    /**
     * fragment是否已经临时设置为隐藏
     */
    private boolean hintDeferred;

    //------------------------------------------------------------------- 生命周期------------------------------------
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        visibilityHelper.init();

        loadingDialog = AppUtils.createLoadingDialog(getActivity());
        if (getUserVisibleHint()) {// 父Fragment不可见时，临时设置为不可见状态
            Fragment parent = this.getParentFragment();
            // A top-level fragment, or one whose parent is visible, keeps its hint. Otherwise
            // hintDeferred is recorded and only the base hint is set to false, bypassing this
            // class's override, so the helper is not told.
            if (parent == null || parent.getUserVisibleHint()) {
            } else {
                hintDeferred = true;
                super.setUserVisibleHint(false);
            }
        }
    }

    // --------------------------------------------------- 页面加载状态维护----------------------------------------
    public final void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public final void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        visibilityHelper.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        visibilityHelper.pause();
    }
    //---------------------------------------------------------------------- 分发事件-----------------------------------------

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibilityHelper.setUserVisibleHint(isVisibleToUser);

        // 避免在Fragment未关联Activity时操作子Fragment
        if (getActivity() == null) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        // Only a change to visible cascades. Each BaseFragment child with deferredVisible set has
        // it cleared, then receives true through its own override, so the walk continues down the
        // tree.
        if (isVisibleToUser && (fragments != null) && (fragments.size()) > 0) {
            for (Fragment childF : fragments) {
                if (childF instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) childF;
                    if (baseFragment.visibilityHelper.deferredVisible) {
                        baseFragment.onPageVisibleChanged(false);
                        childF.setUserVisibleHint(true);
                    }
                }
            }
        }
    }

    /**
     * 页面显示状态改变接口
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public final void onPageVisibleChanged(boolean isVisibleToUser) {
        visibilityHelper.deferredVisible = isVisibleToUser;
    }

    /**
     * 获取页面的当前显示状态
     *
     * @return 当前页面是否是显示
     */
    @Override
    public final boolean isLoading() {
        return visibilityHelper.deferredVisible;
    }

    /**
     * 刷新页面.
     */
    @Override
    public final void refresh() {
        // Sets only the base hint to false, skipping both the helper and the child cascade.
        super.setUserVisibleHint(false);
    }

    // ------------------------------------------------------------FragmentActivity 切换 Fragment-------------------------

    @Override
    public void onVisibilityChanged(boolean isVisible, boolean isFirst) {
        Logger.v("LD", "切换了Fragment 语音停止了-------------------");
        DaPengApplication.stopAudio();
    }


    //根据给定的参数来切换键盘的显示与隐藏。
    public final void toggleKeyboard() {
        // getActivity must be non-null here, so this works only while the fragment is attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
