package com.soltelor.dapeng.model.home;

import java.io.Serializable;

/**
 * 任务所属的课程.
 */
public class JobTastCourseBean implements Serializable {
}
