// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): base of the statistics items that go into the log (serialized to JSON).
package com.easefun.polyvsdk.vo.log;

public class PolyvStaticsBase {
    private String imei;
    private String viewerId;
    private String userId;
    private String version;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
