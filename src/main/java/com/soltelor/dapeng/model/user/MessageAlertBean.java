package com.soltelor.dapeng.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * 提醒设置: 时间段, 星期("1".."7"), 间隔分钟(0 为即时).
 */
public class MessageAlertBean implements Serializable {
    private String startTime;
    private String endTime;
    private List<String> week;
    private int interval;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getWeek() {
        return week;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
