package com.soltelor.dapeng.gen;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity UserBean.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class UserBeanDao$Properties {
    /**
     * Ordinals 0 to 3 follow the USER_BEAN column order; none of them is a primary key.
     */
    public final static Property OpenStatuProperty = new Property(0, String.class, "openStatu", false, "OPEN_STATU");
    public final static Property UserRoleProperty = new Property(1, String.class, "userRole", false, "USER_ROLE");
    public final static Property TrialCourseProperty = new Property(2, String.class, "trialCourse", false, "TRIAL_COURSE");
    /**
     * Typed String because USER holds the converter's text form.
     */
    public final static Property UserProperty = new Property(3, String.class, "user", false, "USER");
}
