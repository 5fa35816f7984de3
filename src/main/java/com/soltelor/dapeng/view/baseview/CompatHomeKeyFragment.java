/*
 * Variant of BaseFragment that also watches the Home key. onViewCreated builds a HomeKeyWatcher
 * with a CompatHomeKeyListener, which sets homeKeyPressed, and a HomeKeyReceiver, then registers
 * it; onStart registers it again and onStop unregisters the receiver through the watcher's
 * context. Visibility tracking follows BaseFragment: the VisibilityHelper gets lifecycle and hint
 * calls, and becoming visible re-sends true to BaseFragment children whose deferred flag is set.
 * Its onVisibilityChanged does nothing.
 */
package com.soltelor.dapeng.view.baseview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.soltelor.dapeng.util.AppUtils;
import com.common.log.Logger;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.util.List;

/**
 * <p>Description      : 带home键监听的基础Fragment</p>
 *
 */
public class CompatHomeKeyFragment extends Fragment implements ViewStateListener {
    /**
     * 加载框控件
     */
    ZLoadingDialog loadingDialog;
    /**
     * Set true by CompatHomeKeyListener and reset to false in onViewCreated and onStart, so it
     * reflects only presses since the fragment last started.
     */
    boolean homeKeyPressed;
    /**
     * 事件配置辅助类
     */
    protected VisibilityHelper visibilityHelper = new VisibilityHelper(this, this);
    public String TAG = "LD";
    /**
     * fragment是否已经临时设置为隐藏
     */
    private boolean hintDeferred;
    private HomeKeyWatcher homeKeyReceiver;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /***************************监听home键*******************/

        //监听home键点击事件
        homeKeyReceiver = new HomeKeyWatcher(getActivity());
        Logger.e("LD", "------当前:" + this.toString());
        loadingDialog = AppUtils.createLoadingDialog(getActivity());
        homeKeyReceiver.homeKeyListener = new CompatHomeKeyListener(this);
        homeKeyReceiver.receiver = new HomeKeyReceiver(homeKeyReceiver);
        homeKeyPressed = false;
        //开启监听
        homeKeyReceiver.register();

        visibilityHelper.init();

        if (getUserVisibleHint()) {// 父Fragment不可见时，临时设置为不可见状态
            Fragment parent = this.getParentFragment();
            // Same parent-hidden deferral as BaseFragment.onActivityCreated, done here at view
            // creation instead.
            if (parent == null || parent.getUserVisibleHint()) {
            } else {
                hintDeferred = true;
                super.setUserVisibleHint(false);
            }
        }
    }

    // --------------- ------------------------------------------监听home事件-------------------------------

    @Override
    public void onStart() {
        //再次开启监听
        homeKeyReceiver.register();
        // Depends on onViewCreated having built homeKeyReceiver. The flag is cleared so a press
        // from before the fragment was stopped does not carry over.
        homeKeyPressed = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        //页面关闭，注销监听事件
        if (homeKeyReceiver.receiver != null) {
            homeKeyReceiver.mContext.unregisterReceiver(homeKeyReceiver.receiver);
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
        if (isVisibleToUser && (fragments != null) && (fragments.size()) > 0) {
            for (Fragment childF : fragments) {
                if (childF instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) childF;
                    // Reads the child's flag through isLoading, which returns the same
                    // deferredVisible value. Only BaseFragment children are walked, not
                    // CompatHomeKeyFragment ones.
                    if (baseFragment.isLoading()) {
                        baseFragment.onPageVisibleChanged(false);
                        childF.setUserVisibleHint(true);
                    }
                }
            }
        }
    }

    /**
     * Left empty, so unlike BaseFragment a visibility change here does not stop audio.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, boolean isFirst) {
        //空实现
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


    // ----------------- --------------------------------页面加载状态维护--------------------------------------------

    /**
     * 刷新页面.
     */
    @Override
    public final void refresh() {
        super.setUserVisibleHint(false);
    }

    //根据给定的参数来切换键盘的显示与隐藏。
    public final void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Not final here, unlike in BaseFragment, so subclasses can override the loading behavior.
     */
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
