/*
 * Declares a list load that takes a parameter map, and a more-entries load that also takes an
 * InfoListener and a position.
 */
package com.soltelor.dapeng.data;

import com.soltelor.dapeng.callback.InfoListener;

import java.util.Map;

public interface JobMoreApi {
    /**
     * 加载点赞信息
     */
    void loadJobsList(Map<String, String> params);

    /**
     * 加载更多信息
     */
    void loadMoreJobs(Map<String, String> params, InfoListener infoListener, final int position);
}
