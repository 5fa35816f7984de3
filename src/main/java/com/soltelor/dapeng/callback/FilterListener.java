package com.soltelor.dapeng.callback;

import java.util.Map;

/**
 * 筛选条件 / 页面数据回传
 */
public interface FilterListener {
    void onBackData(Map<String, String> map);
}
