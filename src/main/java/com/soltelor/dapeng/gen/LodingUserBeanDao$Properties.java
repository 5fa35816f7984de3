/*
 * Describes the six columns of LODING_USER_BEAN. Each Property gives the ordinal, Java type, field
 * name, a primary-key flag that is false for every one, and the column name.
 */
package com.soltelor.dapeng.gen;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity LodingUserBean.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class LodingUserBeanDao$Properties {
    public final static Property SuccessProperty = new Property(0, String.class, "success", false, "SUCCESS");
    public final static Property ErrorCodeProperty = new Property(1, String.class, "errorCode", false, "ERROR_CODE");
    public final static Property MsgProperty = new Property(2, String.class, "msg", false, "MSG");
    public final static Property StatusProperty = new Property(3, String.class, "status", false, "STATUS");
    public final static Property ErrorMsgProperty = new Property(4, String.class, "errorMsg", false, "ERROR_MSG");
    /**
     * Declared as String although the entity's data field is a UserBean, because the column holds
     * the converter's text.
     */
    public final static Property DataProperty = new Property(5, String.class, "data", false, "DATA");
}
