// Stand-in for the Aliyun push SDK's ConfigManager (not served by Maven Central), whose extracted listener
// BeaconUpdateListener is in the tree: access$4600 is the accessor that listener calls; it keeps the fetched
// config entries.
package com.alibaba.sdk.android.push.config;

import com.alibaba.sdk.android.beacon.Beacon.Config;

import java.util.List;

public class ConfigManager {

    private List<Config> configs;

    static void access$4600(ConfigManager manager, List<Config> configs) {
        manager.configs = configs;
    }
}
