package com.soltelor.dapeng.model.curse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 顾问课程列表接口的 data.
 */
public class GCurriculumEmtyBean implements Serializable {
    private ArrayList<CourseBean> success;

    public ArrayList<CourseBean> getSuccess() {
        return success;
    }

    public void setSuccess(ArrayList<CourseBean> success) {
        this.success = success;
    }
}
