/*
 * Bundles one praisable entry into a plain Serializable bean: a praise flag, the posting user, a
 * job completion and its task, the users who praised it and its comments. Each property is a
 * private field with a getter and setter pair that does no checking, copying or deriving. A getter
 * therefore returns exactly what was last set, or the field's default if nothing was. The nested
 * JobcompletionEBean is a separate flat bean of completion details, and the outer fields do not
 * refer to it.
 */
package com.soltelor.dapeng.model.job;

import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobTaskBean;
import com.soltelor.dapeng.model.user.UserDataBean;

import java.io.Serializable;
import java.util.List;

public class InfoListBean implements Serializable{

    /**
     * Defaults to false until setPraiseStatu is called; the getter uses the is- prefix, as the
     * bean convention does for boolean properties.
     */
    private boolean praiseStatu;
    private UserDataBean user;
    private JobCompletionBean jobcompletionE;
    private JobTaskBean taskE;
    /**
     * The setter keeps the caller's list reference itself, so later changes to that list show
     * through the getter; the getter returns null until a list is set.
     */
    private List<UserDataBean> jobcompletionPraiseList;
    /**
     * Same reference handling as jobcompletionPraiseList: no copy is taken, and the value is null
     * until set.
     */
    private List<CommentEListBean> commentEList;

    public boolean isPraiseStatu() {
        return praiseStatu;
    }

    public void setPraiseStatu(boolean praiseStatu) {
        this.praiseStatu = praiseStatu;
    }

    public JobCompletionBean getJobcompletionE() {
        return jobcompletionE;
    }

    public void setJobcompletionE(JobCompletionBean jobcompletionE) {
        this.jobcompletionE = jobcompletionE;
    }

    public UserDataBean getUser() {
        return user;
    }

    public void setUser(UserDataBean user) {
        this.user = user;
    }

    public List<UserDataBean> getJobcompletionPraiseList() {
        return jobcompletionPraiseList;
    }

    public void setJobcompletionPraiseList(List<UserDataBean> jobcompletionPraiseList) {
        this.jobcompletionPraiseList = jobcompletionPraiseList;
    }

    public List<CommentEListBean> getCommentEList() {
        return commentEList;
    }

    public void setCommentEList(List<CommentEListBean> commentEList) {
        this.commentEList = commentEList;
    }

    public JobTaskBean getTaskE() {
        return taskE;
    }

    public void setTaskE(JobTaskBean taskE) {
        this.taskE = taskE;
    }

    /**
     * Static, so it can be built without an InfoListBean instance; its ten private fields each
     * have plain accessors.
     */
    public static class JobcompletionEBean {

        private String content;
        /**
         * Counts are ints that default to 0, and the setters accept any value, negatives included.
         */
        private int commentnum;
        private int praiseNumber;
        private String level;
        private String contentImg;
        /**
         * A long defaulting to 0, so it can hold values beyond the int range; this class gives the
         * number no unit.
         */
        private long submit;
        private String jobcompletionId;
        private String statu;
        private String recommend;
        private String contentImgSmall;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public int getPraiseNumber() {
            return praiseNumber;
        }

        public void setPraiseNumber(int praiseNumber) {
            this.praiseNumber = praiseNumber;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getContentImg() {
            return contentImg;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }

        public long getSubmit() {
            return submit;
        }

        public void setSubmit(long submit) {
            this.submit = submit;
        }

        public String getJobcompletionId() {
            return jobcompletionId;
        }

        public void setJobcompletionId(String jobcompletionId) {
            this.jobcompletionId = jobcompletionId;
        }

        public String getStatu() {
            return statu;
        }

        public void setStatu(String statu) {
            this.statu = statu;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getContentImgSmall() {
            return contentImgSmall;
        }

        public void setContentImgSmall(String contentImgSmall) {
            this.contentImgSmall = contentImgSmall;
        }
    }
}
