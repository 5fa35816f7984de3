// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): the video and play id that logs are labelled with.
package com.easefun.polyvsdk.vo;

public class PolyvLogVideoLable {
    private final String videoId;
    private final String playId;

    public PolyvLogVideoLable(String videoId, String playId) {
        this.videoId = videoId;
        this.playId = playId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPlayId() {
        return playId;
    }
}
