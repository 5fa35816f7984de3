// Stand-in for the Polyv live SDK (com.easefun.polyvsdk.live, not served by Maven Central): parameters of one live playback for its view statistics; each instance has its own playback id.
package com.easefun.polyvsdk.live.video;

import java.util.UUID;

public class PolyvPlaybackParam {
    private final String pid = UUID.randomUUID().toString().replace("-", "");
    public String uid;
    public String channelId;
    /** Bytes played. */
    public long flow;
    public String channelSessionId;
    public String torlevo_live_android_sdk_name;
    public String torlevo_live_android_version;
    public String torlevo_live_qos_version;

    public String getPid() {
        return pid;
    }
}
