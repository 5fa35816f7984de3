package com.soltelor.dapeng.model.job;

import com.soltelor.dapeng.model.base.BaseData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 作业任务列表接口(getTaskList)的返回; isSearch 由客户端在带搜索词请求时置为 true.
 */
public class CurriculumJobListBean extends BaseData {
    private JobListData data;
    private boolean isSearch;

    public JobListData getData() {
        return data;
    }

    public void setData(JobListData data) {
        this.data = data;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public static class JobListData implements Serializable {
        private ArrayList<CurriculumJobSuccessBean> success;

        public ArrayList<CurriculumJobSuccessBean> getSuccess() {
            return success;
        }

        public void setSuccess(ArrayList<CurriculumJobSuccessBean> success) {
            this.success = success;
        }
    }
}
