/*
 * Request parameters for a job list: five package-private strings with no accessors, so only code
 * in the same package, or reflection, can read or set them.
 */
package com.soltelor.dapeng.model.home;

import com.soltelor.dapeng.model.ReusetBaseData;

/**
 * 作业列表请求参数
 */

public class JobListRequsetBean extends ReusetBaseData{

    String userId;

    String overdue;

    String belongcurrentterm; // 是否在本期

    String teacherApprovedStatus; // 点评状态

    String stuNickName; // 学生姓名

}
