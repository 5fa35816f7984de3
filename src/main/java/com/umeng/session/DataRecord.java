/*
 * Mutable holder for a record's type, content, attribute map and timestamp.
 */
package com.umeng.session;

import java.util.Map;

public final class DataRecord {
    public Map<String, Object> attributes = null;
    public String type = null;
    public String content = null;
    public long timestamp = 0;

    private DataRecord() {
    }
}
