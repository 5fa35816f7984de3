/*
 * Wraps one CurriculumData payload alongside the fields inherited from BaseData; data stays null
 * until it is set.
 */
package com.soltelor.dapeng.model.curse;

import com.soltelor.dapeng.model.base.BaseData;

/**
 * 顾问 - 大课 作业类对象
 */

public class CurriculumBean extends BaseData{
    CurriculumData data;

    public CurriculumData getData() {
        return data;
    }

    public void setData(CurriculumData data) {
        this.data = data;
    }
}
