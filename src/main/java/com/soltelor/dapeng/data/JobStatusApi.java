/*
 * Declares three loaders, each taking a string-to-string parameter map and returning nothing.
 */
package com.soltelor.dapeng.data;

import java.util.Map;

/**
 * 请求 状态
 */

public interface JobStatusApi {
    void loadPendingJobs(Map<String, String> params);

    void loadFinishedJobs(Map<String, String> params);

    void loadRejectedJobs(Map<String, String> params);
}
