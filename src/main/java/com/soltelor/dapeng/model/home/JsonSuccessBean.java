package com.soltelor.dapeng.model.home;

import java.io.Serializable;

/**
 * JsonListDataBeanN 的列表项.
 */
public class JsonSuccessBean implements Serializable {
}
