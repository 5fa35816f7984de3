/*
 * Adds one OssStsData data field to BaseData, read and written through plain accessors; it is null
 * until set.
 */
package com.soltelor.dapeng.model.system;

import com.soltelor.dapeng.model.base.BaseData;

public class OssStsBean extends BaseData {
    OssStsData data;

    public OssStsData getData() {
        return data;
    }

    public void setData(OssStsData data) {
        this.data = data;
    }
}
