package com.soltelor.dapeng.model.base;

import java.io.Serializable;

/**
 * 分页数据的基类; 每个子类自己声明 success 列表.
 */
public class PageData implements Serializable {
}
