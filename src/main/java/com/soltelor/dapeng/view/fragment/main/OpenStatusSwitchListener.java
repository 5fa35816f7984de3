/*
 * Switch listener that asks MeFragment's presenter to flip the logged-in user's open status
 * between "Y" and "N".
 */
package com.soltelor.dapeng.view.fragment.main;

import com.soltelor.dapeng.app.DaPengApplication;
import com.suke.widget.SwitchButton;

/**
 * 开放状态切换监听器
 */
final class OpenStatusSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private final MeFragment fragment;

    /**
     * 构造函数
     * @param fragment Fragment实例
     */
    OpenStatusSwitchListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // 切换开放状态：Y <-> N
        String currentStatus = DaPengApplication.getLoginUser().getData().getOpenStatu();
        if ("Y".equals(currentStatus)) {
            fragment.presenter.updateOpenStatus("N");
        } else {
            fragment.presenter.updateOpenStatus("Y");
        }
    }
}
