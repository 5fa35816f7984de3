/*
 * Adds a list of StatiticalPeriodsData to BaseData; setData keeps the caller's ArrayList itself
 * rather than a copy, and the field is null until set.
 */
package com.soltelor.dapeng.model.statisical;

import com.soltelor.dapeng.model.base.BaseData;

import java.util.ArrayList;

public class StatiticalPeriodsBean extends BaseData {

    ArrayList<StatiticalPeriodsData> data;

    public ArrayList<StatiticalPeriodsData> getData() {
        return data;
    }

    public void setData(ArrayList<StatiticalPeriodsData> data) {
        this.data = data;
    }
}
