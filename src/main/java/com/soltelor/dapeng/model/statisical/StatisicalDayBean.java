/*
 * Adds a data field to BaseData whose inner StatisicalDaseBean holds one StatisicalData under
 * success; both links stay null until set.
 */
package com.soltelor.dapeng.model.statisical;

import com.soltelor.dapeng.model.base.BaseData;

public class StatisicalDayBean extends BaseData{
    StatisicalDaseBean data;

    public StatisicalDaseBean getData() {
        return data;
    }

    public void setData(StatisicalDaseBean data) {
        this.data = data;
    }

    /**
     * An inner (non-static) class, so each instance is bound to an enclosing StatisicalDayBean and
     * is created through one, as in day.new StatisicalDaseBean().
     */
    public class StatisicalDaseBean{
        StatisicalData success;

        public StatisicalData getSuccess() {
            return success;
        }

        public void setSuccess(StatisicalData success) {
            this.success = success;
        }
    }
}
