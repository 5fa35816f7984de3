/*
 * Declares one greenDAO Property descriptor for each column of the USER_DATA_BEAN table, which
 * queries use to name columns in conditions and ordering. Each descriptor pairs an ordinal with a
 * Java type, the entity field name, a primary-key flag and the SQL column name. The ordinals 0 to
 * 46 are the shared column order for UserDataBeanDao. createTable lists columns in that order,
 * bindValues binds at ordinal + 1, and readEntity reads at offset + ordinal, so a change here must
 * be made in all four places.
 */
package com.soltelor.dapeng.gen;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity UserDataBean.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class UserDataBeanDao$Properties {
    /**
     * The constructor arguments are ordinal, Java type, entity field name, primary-key flag and
     * SQL column name. Every descriptor here passes false for the primary-key flag, so the entity
     * has no key column, which is why the DAO's key type is Void.
     */
    public final static Property UserId = new Property(0, String.class, "userId", false, "USER_ID");
    public final static Property SchoolId = new Property(1, String.class, "schoolId", false, "SCHOOL_ID");
    /**
     * String-typed properties map to nullable TEXT columns, so a condition on Email can match SQL
     * NULL when the entity field was null at insert.
     */
    public final static Property Email = new Property(2, String.class, "email", false, "EMAIL");
    public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
    public final static Property Name = new Property(4, String.class, "name", false, "NAME");
    public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
    public final static Property Gender = new Property(6, String.class, "gender", false, "GENDER");
    public final static Property TrueName = new Property(7, String.class, "trueName", false, "TRUE_NAME");
    public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
    public final static Property FamilyAddress = new Property(9, String.class, "familyAddress", false, "FAMILY_ADDRESS");
    public final static Property Occupation = new Property(10, String.class, "occupation", false, "OCCUPATION");
    public final static Property Position = new Property(11, String.class, "position", false, "POSITION");
    public final static Property IsTrialCourse = new Property(12, String.class, "isTrialCourse", false, "IS_TRIAL_COURSE");
    public final static Property School = new Property(13, String.class, "school", false, "SCHOOL");
    public final static Property QqAccount = new Property(14, String.class, "qqAccount", false, "QQ_ACCOUNT");
    public final static Property WxOpenId = new Property(15, String.class, "wxOpenId", false, "WX_OPEN_ID");
    public final static Property QqOpenId = new Property(16, String.class, "qqOpenId", false, "QQ_OPEN_ID");
    public final static Property WeixinAccount = new Property(17, String.class, "weixinAccount", false, "WEIXIN_ACCOUNT");
    public final static Property ClassName = new Property(18, String.class, "className", false, "CLASS_NAME");
    public final static Property Avatar = new Property(19, String.class, "avatar", false, "AVATAR");
    public final static Property Signature = new Property(20, String.class, "signature", false, "SIGNATURE");
    /**
     * PayBalance is an int, so its column is INTEGER NOT NULL and the DAO always binds it. A query
     * on this column never sees NULL: an entity created without setting it stores the Java default
     * 0.
     */
    public final static Property PayBalance = new Property(21, int.class, "payBalance", false, "PAY_BALANCE");
    public final static Property CourseAdvisor = new Property(22, String.class, "courseAdvisor", false, "COURSE_ADVISOR");
    public final static Property AffiliatedCollege = new Property(23, String.class, "affiliatedCollege", false, "AFFILIATED_COLLEGE");
    public final static Property PayAnswer = new Property(24, String.class, "payAnswer", false, "PAY_ANSWER");
    public final static Property Status = new Property(25, String.class, "status", false, "STATUS");
    public final static Property IsInstructor = new Property(26, String.class, "isInstructor", false, "IS_INSTRUCTOR");
    public final static Property IsAdministrator = new Property(27, String.class, "isAdministrator", false, "IS_ADMINISTRATOR");
    /**
     * DateAdded, LastModified and LastLoginTime are long values stored as INTEGER NOT NULL.
     * Comparisons on them are numeric, unlike VipExpirationDate, which is a String and so compares
     * as text.
     */
    public final static Property DateAdded = new Property(28, long.class, "dateAdded", false, "DATE_ADDED");
    public final static Property LastModified = new Property(29, long.class, "lastModified", false, "LAST_MODIFIED");
    public final static Property LastLoginTime = new Property(30, long.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
    public final static Property IsVip = new Property(31, String.class, "isVip", false, "IS_VIP");
    public final static Property VipExpirationDate = new Property(32, String.class, "vipExpirationDate", false, "VIP_EXPIRATION_DATE");
    public final static Property RegisterWay = new Property(33, String.class, "registerWay", false, "REGISTER_WAY");
    public final static Property ProtocolStatus = new Property(34, String.class, "protocolStatus", false, "PROTOCOL_STATUS");
    public final static Property Introduction = new Property(35, String.class, "introduction", false, "INTRODUCTION");
    public final static Property CategoryId = new Property(36, String.class, "categoryId", false, "CATEGORY_ID");
    /**
     * Flower and Integral, at ordinals 37 and 38, are the last primitive columns. Like PayBalance,
     * they are always bound and read without a null check.
     */
    public final static Property Flower = new Property(37, int.class, "flower", false, "FLOWER");
    public final static Property Integral = new Property(38, int.class, "integral", false, "INTEGRAL");
    public final static Property LearningNumberOfDays = new Property(39, String.class, "learningNumberOfDays", false, "LEARNING_NUMBER_OF_DAYS");
    public final static Property LearningTime = new Property(40, String.class, "learningTime", false, "LEARNING_TIME");
    public final static Property RegisterSource = new Property(41, String.class, "registerSource", false, "REGISTER_SOURCE");
    public final static Property SafetyGrade = new Property(42, String.class, "safetyGrade", false, "SAFETY_GRADE");
    public final static Property Spare = new Property(43, String.class, "spare", false, "SPARE");
    public final static Property ClueCategory = new Property(44, String.class, "clueCategory", false, "CLUE_CATEGORY");
    public final static Property Spare3 = new Property(45, String.class, "spare3", false, "SPARE3");
    /**
     * Spare4 has the highest ordinal, 46, making 47 columns in all. A new property would take
     * ordinal 47 and bind position 48, and the DAO's CREATE TABLE, bind and read code would need
     * the matching entry.
     */
    public final static Property Spare4 = new Property(46, String.class, "spare4", false, "SPARE4");
}
