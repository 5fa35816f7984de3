// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): one subtitle line.
package com.easefun.polyvsdk.srt;

public class PolyvSRTItemVO {
    private final String subTitle;

    public PolyvSRTItemVO(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
