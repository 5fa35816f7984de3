package com.soltelor.dapeng.util.customdatepicker.widget;

/**
 * 滚动选择器选择回调接口
 *
 */
public interface OnSelectListener {
}
