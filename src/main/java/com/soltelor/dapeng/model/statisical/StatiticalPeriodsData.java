package com.soltelor.dapeng.model.statisical;

import java.io.Serializable;

/**
 * 课程的一期.
 */
public class StatiticalPeriodsData implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
