/*
 * Declares two query calls, each taking a string map named flag.
 */
package com.soltelor.dapeng.data;

import java.util.Map;

public interface JobQueryListener {
    void queryJobs(Map<String, String> flag);

    void queryMoreJobs(Map<String, String> flag);
}
