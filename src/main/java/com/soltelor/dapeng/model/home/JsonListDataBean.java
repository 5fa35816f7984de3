package com.soltelor.dapeng.model.home;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 作业列表接口的 data: total 为总数, error 为提示, jobcompletionE 为本页作业.
 */
public class JsonListDataBean implements Serializable {
    private long total;
    private int page;
    private String error;
    private ArrayList<JobCompletionBean> jobcompletionE;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public String getError() {
        return error;
    }

    public ArrayList<JobCompletionBean> getJobcompletionE() {
        return jobcompletionE;
    }

    public void setJobcompletionE(ArrayList<JobCompletionBean> jobcompletionE) {
        this.jobcompletionE = jobcompletionE;
    }
}
