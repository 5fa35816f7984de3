// Stand-in for the Aliyun beacon (remote config) SDK (not served by Maven Central): the config entry type and the
// listener that gets the fetched entries. This stand-in fetches no remote config.
package com.alibaba.sdk.android.beacon;

import java.util.List;

public class Beacon {

    public static class Config {
    }

    public interface OnUpdateListener {
        void onUpdate(List<Config> configs);
    }
}
