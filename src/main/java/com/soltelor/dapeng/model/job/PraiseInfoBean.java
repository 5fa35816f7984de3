/*
 * Adds a package-private PraiseInfoItemBean data field to BaseData; it stays null until setData is
 * called.
 */
package com.soltelor.dapeng.model.job;

import com.soltelor.dapeng.model.base.BaseData;

public class PraiseInfoBean  extends BaseData {

    PraiseInfoItemBean data;

    public PraiseInfoItemBean getData() {
        return data;
    }

    public void setData(PraiseInfoItemBean data) {
        this.data = data;
    }
}
