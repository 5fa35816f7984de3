/*
 * Top-level job list response: it wraps a JsonListDataBean payload alongside BaseData's fields.
 * Count values are held as strings, and a flag marks whether the list came from a search.
 */
package com.soltelor.dapeng.model.home;

import com.soltelor.dapeng.model.base.BaseData;

/**
 * 点评师 - 作业列表Bean对象
 */

public class JobListBean extends BaseData{

    String num;

    /**
     * Kept as a string, so callers must parse it before doing any arithmetic.
     */
    String total; // 总数

    JsonListDataBean data; // 作业列表点评师数据内部对象
    boolean isSearch;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isSearch() {
        return isSearch;
    }

    /**
     * With the pair isSearch() and setSearch(boolean), the JavaBean property name is "search", not
     * "isSearch".
     */
    public void setSearch(boolean search) {
        isSearch = search;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public JsonListDataBean getData() {
        return data;
    }

    public void setData(JsonListDataBean data) {
        this.data = data;
    }
}
