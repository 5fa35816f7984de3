package com.soltelor.dapeng.model.user;

import java.io.Serializable;

/**
 * 时间选择结果(EventBus): 显示文字与请求用的时间.
 */
public class DateMessage implements Serializable {
    private String startDate;
    private String endDate;
    private String startReq;
    private String endReq;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartReq() {
        return startReq;
    }

    public void setStartReq(String startReq) {
        this.startReq = startReq;
    }

    public String getEndReq() {
        return endReq;
    }

    public void setEndReq(String endReq) {
        this.endReq = endReq;
    }
}
