// Stand-in for Umeng commonsdk (the served jars fail Java 17's verifier): the protocol an analytics module implements to take work items and build report data.
package com.umeng.commonsdk.framework;

import org.json.JSONObject;

public interface UMLogDataProtocol {

    void workEvent(Object paramObject, int signature);

    void removeCacheData(Object id);

    JSONObject setupReportData(long time);
}
