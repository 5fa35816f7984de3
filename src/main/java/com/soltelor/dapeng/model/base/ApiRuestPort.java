/*
 * Central table of relative endpoint paths for the job review service. Most entries are public
 * static strings; three methods pick a path from the logged-in user's role. Each role method first
 * calls userData to confirm that a login user with non-null data exists, and only then reads the
 * role. A role equal to "instructor" selects the instructor path, and any other non-null role
 * selects the consultant path. A missing user, data or role yields null, so callers must check for
 * null before building a request.
 */
package com.soltelor.dapeng.model.base;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.model.user.UserBean;

public class ApiRuestPort {

    /**
     * 提醒点评师
     */
    public static String getAlert = "WixinTask/remindTeacher";

    /**
     * 获取作业列表
     */
    public static String getTaskList = "WixinTask/getTaskList";

    /**
     * 登陆校验
     */
    public static String getLoginCheck = "WixinTask/account/verification";

    /**
     * 登陆接口
     */
    public static String getLogin = "WixinTask/account/login";

    /**
     * 上传文件
     */
    public static String getUpload_file = "extension/upload_file";

    /**
     * 上传文件
     */
    public static String getUpload_file2 = "extension/upload_file2";

    /**
     * 根据作业ID和用户ID获取作业信息
     */
    public static String getjobsList = "WixinTask/getJobInfoByTaskIdAndUserId";

    /**
     * Calls DaPengApplication.getLoginUser() twice, and the second call is reached only when the
     * first returned non-null. A true result is what lets the role methods call getData() without
     * another null check.
     */
    public static boolean userData () {
        if(DaPengApplication.getLoginUser() == null || DaPengApplication.getLoginUser().getData() == null) {
            return false;
        }
        return true;
    }

    /**
     * 根据用户角色获取点评师或顾问的作业列表接口
     */
    public static String getJobListByInstructorPort() {
        if(userData()) {
            UserBean data = DaPengApplication.getLoginUser().getData();
            if(data.getUserRole() != null) {
                // The literal comes first in equals, so the comparison is null-safe. An empty or
                // unknown role string falls to the consultant branch; for example, role
                // "consultant" returns "WixinTask/getJobListByConsultant".
                if("instructor".equals(data.getUserRole())) {
                    return "WixinTask/getJobListByInstructor";
                } else {
                    return "WixinTask/getJobListByConsultant";
                }
            }
        }
        return null;
    }


    /**
     * Follows the same role rule as getJobListByInstructorPort: an instructor gets the course
     * channel path, any other non-null role gets the courses path, and a missing role gives null.
     */
    public static String getCurriculumPort() {
        if(userData()) {
            UserBean data = DaPengApplication.getLoginUser().getData();
            if(data.getUserRole() != null) {
                if("instructor".equals(data.getUserRole())) {
                    return "WixinTask/getCourseChannel";
                } else {
                    return "WixinTask/getCourses";
                }
            }
        }
        return null;
    }


    /**
     * Uses the same role rule again. Java keeps methods and fields in separate namespaces, so this
     * method and the static field of the same name further down coexist and hold different paths.
     */
    public static String getCorrectionJobByInstructor() {
        if(userData()) {
            UserBean data = DaPengApplication.getLoginUser().getData();
            if(data.getUserRole() != null) {
                if("instructor".equals(data.getUserRole())) {
                    return "WixinTask/correctionJobByInstructor";
                } else {
                    return "WixinTask/correctionJobByConsultant";
                }
            }
        }
        return null;
    }


    /**
     * 作业统计
     */
    public static String getTaskStatic = "WixinTask/taskStatic";

    /**
     * 获取oss授权
     */
    public static String getOss = "sts/authorizations";

    /**
     * 点评师提醒总开关
     */
    public static String getMessageSetting = "WixinTask/setUserOpenStatu";

    /**
     * 作业评论列表
     */
    public static String getMoreList = "WixinTask/jobCommentList";

    /**
     * 点评师提醒开关状态
     */
    public static String getMessageAlert = "WixinTask/getRemindSetting";

    /**
     * 获取课程全部点评师
     */
    public static String getAllCourseInstructor = "WixinTask/getAllCourseInstructor";

    /**
     * 删除点评
     */
    public static String getDeleteCorrection = "WixinTask/deleteCorrection";

    public static String getAllCourseStage = "WixinTask/getAllCourseStage";

    /**
     * 推荐作业
     */
    public static String getCorrectionJobByInstructor = "WixinTask/recommendJob";

    /**
     * 点评师点评作业
     */
    public static String setGradeCounselor = "WixinTask/correctionJobByInstructor";
}
