/*
 * Page of curriculum results: it adds a success list of CurriculumSuccessBean items to PageData's
 * fields. The getter returns the list itself, not a copy.
 */
package com.soltelor.dapeng.model.curse;

import com.soltelor.dapeng.model.base.PageData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 顾问 - 大课 作业类内部头部类对象
 */

public class CurriculumData extends PageData implements Serializable{
    ArrayList<CurriculumSuccessBean> success;

    public ArrayList<CurriculumSuccessBean> getSuccess() {
        return success;
    }

    public void setSuccess(ArrayList<CurriculumSuccessBean> success) {
        this.success = success;
    }
}
