/*
 * Adds an InfoItemsBean data field to BaseData; it stays null until setData is called.
 */
package com.soltelor.dapeng.model.job;

import com.soltelor.dapeng.model.base.BaseData;

public class InfoMoreBean extends BaseData {

    InfoItemsBean data;

    public InfoItemsBean getData() {
        return data;
    }

    public void setData(InfoItemsBean data) {
        this.data = data;
    }
}
