/*
 * Forwards every list of Beacon configs passed to onUpdate to the owning ConfigManager through
 * access$4600, and keeps no state of its own.
 */
package com.alibaba.sdk.android.push.config;

import com.alibaba.sdk.android.beacon.Beacon.Config;
import com.alibaba.sdk.android.beacon.Beacon.OnUpdateListener;

import java.util.List;

/**
 * 处理配置拉取返回数据
 */
final class BeaconUpdateListener implements OnUpdateListener {
    final ConfigManager owner;

    BeaconUpdateListener(ConfigManager manager) {
        owner = manager;
    }

    @Override
    public final void onUpdate(List<Config> list) {
        ConfigManager.access$4600(owner, list);
    }
}
