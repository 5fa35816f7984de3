// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): one advertisement (image address, click address, location).
package com.easefun.polyvsdk.vo;

public class PolyvADMatterVO {
    private final String matterUrl;
    private final String addrUrl;
    private final String location;

    public PolyvADMatterVO(String matterUrl, String addrUrl, String location) {
        this.matterUrl = matterUrl;
        this.addrUrl = addrUrl;
        this.location = location;
    }

    /** Address of the advertisement's image. */
    public String getMatterUrl() {
        return matterUrl;
    }

    /** Address opened when the advertisement is clicked. */
    public String getAddrUrl() {
        return addrUrl;
    }

    public String getLocation() {
        return location;
    }
}
