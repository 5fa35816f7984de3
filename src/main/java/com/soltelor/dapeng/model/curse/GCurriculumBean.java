/*
 * Wraps one GCurriculumEmtyBean payload alongside BaseData's fields, in the same shape as
 * CurriculumBean but with a different payload type.
 */
package com.soltelor.dapeng.model.curse;

import com.soltelor.dapeng.model.base.BaseData;

/**
 * 点评师 - 大课 作业类对象
 */

public class GCurriculumBean extends BaseData{
    GCurriculumEmtyBean data;

    public GCurriculumEmtyBean getData() {
        return data;
    }

    public void setData(GCurriculumEmtyBean data) {
        this.data = data;
    }
}
