// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): the loaded video's properties.
// The stand-in loads nothing from a server: every video is interactive, so its questions are the
// ones in the local question table (see PolyvSDKClient.getQuestionDBService()).
package com.easefun.polyvsdk.vo;

public class PolyvVideoVO {
    private final String vid;
    private final boolean interactiveVideo;

    public PolyvVideoVO(String vid, boolean interactiveVideo) {
        this.vid = vid;
        this.interactiveVideo = interactiveVideo;
    }

    public String getVid() {
        return vid;
    }

    public boolean isInteractiveVideo() {
        return interactiveVideo;
    }
}
