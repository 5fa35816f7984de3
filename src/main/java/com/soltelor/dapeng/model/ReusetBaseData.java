package com.soltelor.dapeng.model;

import java.io.Serializable;

/**
 * 请求参数对象的基类.
 */
public class ReusetBaseData implements Serializable {
}
