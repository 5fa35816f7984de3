package com.soltelor.dapeng.model;

import java.io.Serializable;

/**
 * 登录相关接口的返回.
 */
public class SimpleLoginData implements Serializable {
}
