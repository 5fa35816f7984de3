package com.soltelor.dapeng.model.base;

import java.io.Serializable;

/**
 * 接口返回的基类; 每个子类自己声明 data.
 */
public class BaseData implements Serializable {
}
