/*
 * Maps UserDataBean objects to rows of the USER_DATA_BEAN SQLite table for greenDAO. createTable
 * and dropTable manage the schema. The two bindValues overloads copy entity fields into a prepared
 * statement for writes, and the two readEntity overloads turn a cursor row back into an entity.
 * The key type is Void, because no column is a primary key. As a result readKey, getKey and
 * updateKeyAfterInsert all return null and hasKey returns false. Writes and reads depend on one
 * column order: a field with ordinal n in UserDataBeanDao$Properties is bound at position n + 1
 * and read at cursor column offset + n.
 */
package com.soltelor.dapeng.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltelor.dapeng.model.user.UserDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_DATA_BEAN".
*/
public class UserDataBeanDao extends AbstractDao<UserDataBean, Void> {

    /**
     * This table name must match the quoted name used in the CREATE TABLE and DROP TABLE
     * statements below.
     */
    public static final String TABLENAME = "USER_DATA_BEAN";

    /**
     * The config and session are passed straight to AbstractDao, which holds the database
     * connection and statements that call the overrides below.
     */
    public UserDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement begins CREATE TABLE IF NOT EXISTS
        // "USER_DATA_BEAN". In that case an existing table is kept unchanged, even if its columns
        // differ. When it is false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order. Fields backed by a Java String become nullable
        // TEXT. The int and long fields become INTEGER NOT NULL, because a primitive cannot hold
        // null and is always bound. No PRIMARY KEY clause is declared, so rows are told apart only
        // by SQLite's implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA_BEAN\" (" +
                "\"USER_ID\" TEXT," + // 0: userId
                "\"SCHOOL_ID\" TEXT," + // 1: schoolId
                "\"EMAIL\" TEXT," + // 2: email
                "\"NICKNAME\" TEXT," + // 3: nickname
                "\"NAME\" TEXT," + // 4: name
                "\"MOBILE\" TEXT," + // 5: mobile
                "\"GENDER\" TEXT," + // 6: gender
                "\"TRUE_NAME\" TEXT," + // 7: trueName
                "\"ADDRESS\" TEXT," + // 8: address
                "\"FAMILY_ADDRESS\" TEXT," + // 9: familyAddress
                "\"OCCUPATION\" TEXT," + // 10: occupation
                "\"POSITION\" TEXT," + // 11: position
                "\"IS_TRIAL_COURSE\" TEXT," + // 12: isTrialCourse
                "\"SCHOOL\" TEXT," + // 13: school
                "\"QQ_ACCOUNT\" TEXT," + // 14: qqAccount
                "\"WX_OPEN_ID\" TEXT," + // 15: wxOpenId
                "\"QQ_OPEN_ID\" TEXT," + // 16: qqOpenId
                "\"WEIXIN_ACCOUNT\" TEXT," + // 17: weixinAccount
                "\"CLASS_NAME\" TEXT," + // 18: className
                "\"AVATAR\" TEXT," + // 19: avatar
                "\"SIGNATURE\" TEXT," + // 20: signature
                "\"PAY_BALANCE\" INTEGER NOT NULL ," + // 21: payBalance
                "\"COURSE_ADVISOR\" TEXT," + // 22: courseAdvisor
                "\"AFFILIATED_COLLEGE\" TEXT," + // 23: affiliatedCollege
                "\"PAY_ANSWER\" TEXT," + // 24: payAnswer
                "\"STATUS\" TEXT," + // 25: status
                "\"IS_INSTRUCTOR\" TEXT," + // 26: isInstructor
                "\"IS_ADMINISTRATOR\" TEXT," + // 27: isAdministrator
                "\"DATE_ADDED\" INTEGER NOT NULL ," + // 28: dateAdded
                "\"LAST_MODIFIED\" INTEGER NOT NULL ," + // 29: lastModified
                "\"LAST_LOGIN_TIME\" INTEGER NOT NULL ," + // 30: lastLoginTime
                "\"IS_VIP\" TEXT," + // 31: isVip
                "\"VIP_EXPIRATION_DATE\" TEXT," + // 32: vipExpirationDate
                "\"REGISTER_WAY\" TEXT," + // 33: registerWay
                "\"PROTOCOL_STATUS\" TEXT," + // 34: protocolStatus
                "\"INTRODUCTION\" TEXT," + // 35: introduction
                "\"CATEGORY_ID\" TEXT," + // 36: categoryId
                "\"FLOWER\" INTEGER NOT NULL ," + // 37: flower
                "\"INTEGRAL\" INTEGER NOT NULL ," + // 38: integral
                "\"LEARNING_NUMBER_OF_DAYS\" TEXT," + // 39: learningNumberOfDays
                "\"LEARNING_TIME\" TEXT," + // 40: learningTime
                "\"REGISTER_SOURCE\" TEXT," + // 41: registerSource
                "\"SAFETY_GRADE\" TEXT," + // 42: safetyGrade
                "\"SPARE\" TEXT," + // 43: spare
                "\"CLUE_CATEGORY\" TEXT," + // 44: clueCategory
                "\"SPARE3\" TEXT," + // 45: spare3
                "\"SPARE4\" TEXT);"); // 46: spare4
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        // IF EXISTS makes this a no-op on a missing table. Otherwise every stored UserDataBean row
        // is deleted along with the schema.
        db.execSQL("DROP TABLE IF EXISTS \"USER_DATA_BEAN\"");
    }

    /**
     * Fills a greenDAO DatabaseStatement with one entity's values before it runs as an insert.
     * This overload and the SQLiteStatement overload below must stay identical, or rows would
     * differ depending on which statement type AbstractDao uses.
     */
    @Override
    protected void bindValues(DatabaseStatement stmt, UserDataBean entity) {
        // Prepared statements are reused across entities. Clearing first means a null field leaves
        // its position unbound, which SQLite treats as NULL, instead of keeping the previous
        // entity's value. Without this, saving one entity with a null email after another with an
        // email would repeat the old email.
        stmt.clearBindings();
 
        // Bind positions are 1-based and equal ordinal + 1, so userId (ordinal 0) binds at 1. A
        // null String is skipped rather than bound, and the cleared binding stores NULL.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(2, schoolId);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(7, gender);
        }
 
        String trueName = entity.getTrueName();
        if (trueName != null) {
            stmt.bindString(8, trueName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String familyAddress = entity.getFamilyAddress();
        if (familyAddress != null) {
            stmt.bindString(10, familyAddress);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(11, occupation);
        }
 
        // position (ordinal 11) binds at 12. A shift in any one position would move every value
        // after it into the wrong column.
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(12, position);
        }
 
        String isTrialCourse = entity.getIsTrialCourse();
        if (isTrialCourse != null) {
            stmt.bindString(13, isTrialCourse);
        }
 
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(14, school);
        }
 
        String qqAccount = entity.getQqAccount();
        if (qqAccount != null) {
            stmt.bindString(15, qqAccount);
        }
 
        String wxOpenId = entity.getWxOpenId();
        if (wxOpenId != null) {
            stmt.bindString(16, wxOpenId);
        }
 
        String qqOpenId = entity.getQqOpenId();
        if (qqOpenId != null) {
            stmt.bindString(17, qqOpenId);
        }
 
        String weixinAccount = entity.getWeixinAccount();
        if (weixinAccount != null) {
            stmt.bindString(18, weixinAccount);
        }
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(19, className);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(20, avatar);
        }
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(21, signature);
        }
        // Primitive fields are bound without a null check. payBalance has ordinal 21, so it binds
        // at 22, and the int is widened to long for bindLong.
        stmt.bindLong(22, entity.getPayBalance());
 
        String courseAdvisor = entity.getCourseAdvisor();
        if (courseAdvisor != null) {
            stmt.bindString(23, courseAdvisor);
        }
 
        String affiliatedCollege = entity.getAffiliatedCollege();
        if (affiliatedCollege != null) {
            stmt.bindString(24, affiliatedCollege);
        }
 
        String payAnswer = entity.getPayAnswer();
        if (payAnswer != null) {
            stmt.bindString(25, payAnswer);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(26, status);
        }
 
        String isInstructor = entity.getIsInstructor();
        if (isInstructor != null) {
            stmt.bindString(27, isInstructor);
        }
 
        String isAdministrator = entity.getIsAdministrator();
        if (isAdministrator != null) {
            stmt.bindString(28, isAdministrator);
        }
        // The three long timestamps, ordinals 28 to 30, bind at positions 29 to 31, in the same
        // order as their CREATE TABLE columns.
        stmt.bindLong(29, entity.getDateAdded());
        stmt.bindLong(30, entity.getLastModified());
        stmt.bindLong(31, entity.getLastLoginTime());
 
        String isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindString(32, isVip);
        }
 
        String vipExpirationDate = entity.getVipExpirationDate();
        if (vipExpirationDate != null) {
            stmt.bindString(33, vipExpirationDate);
        }
 
        String registerWay = entity.getRegisterWay();
        if (registerWay != null) {
            stmt.bindString(34, registerWay);
        }
 
        String protocolStatus = entity.getProtocolStatus();
        if (protocolStatus != null) {
            stmt.bindString(35, protocolStatus);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(36, introduction);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(37, categoryId);
        }
        // flower and integral, ordinals 37 and 38, bind at 38 and 39 and satisfy those columns'
        // NOT NULL constraint even when left at 0.
        stmt.bindLong(38, entity.getFlower());
        stmt.bindLong(39, entity.getIntegral());
 
        String learningNumberOfDays = entity.getLearningNumberOfDays();
        if (learningNumberOfDays != null) {
            stmt.bindString(40, learningNumberOfDays);
        }
 
        String learningTime = entity.getLearningTime();
        if (learningTime != null) {
            stmt.bindString(41, learningTime);
        }
 
        String registerSource = entity.getRegisterSource();
        if (registerSource != null) {
            stmt.bindString(42, registerSource);
        }
 
        String safetyGrade = entity.getSafetyGrade();
        if (safetyGrade != null) {
            stmt.bindString(43, safetyGrade);
        }
 
        String spare = entity.getSpare();
        if (spare != null) {
            stmt.bindString(44, spare);
        }
 
        String clueCategory = entity.getClueCategory();
        if (clueCategory != null) {
            stmt.bindString(45, clueCategory);
        }
 
        String spare3 = entity.getSpare3();
        if (spare3 != null) {
            stmt.bindString(46, spare3);
        }
 
        // spare4 is the last column, ordinal 46 at position 47. The positions run without gaps
        // from 1 to 47, matching the 47 columns in createTable.
        String spare4 = entity.getSpare4();
        if (spare4 != null) {
            stmt.bindString(47, spare4);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement directly.
     * Every position and null rule must be kept in step with that method.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserDataBean entity) {
        // Clears leftover values from the previous entity so that skipped null fields store NULL.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(2, schoolId);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(7, gender);
        }
 
        String trueName = entity.getTrueName();
        if (trueName != null) {
            stmt.bindString(8, trueName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String familyAddress = entity.getFamilyAddress();
        if (familyAddress != null) {
            stmt.bindString(10, familyAddress);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(11, occupation);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(12, position);
        }
 
        String isTrialCourse = entity.getIsTrialCourse();
        if (isTrialCourse != null) {
            stmt.bindString(13, isTrialCourse);
        }
 
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(14, school);
        }
 
        String qqAccount = entity.getQqAccount();
        if (qqAccount != null) {
            stmt.bindString(15, qqAccount);
        }
 
        String wxOpenId = entity.getWxOpenId();
        if (wxOpenId != null) {
            stmt.bindString(16, wxOpenId);
        }
 
        String qqOpenId = entity.getQqOpenId();
        if (qqOpenId != null) {
            stmt.bindString(17, qqOpenId);
        }
 
        String weixinAccount = entity.getWeixinAccount();
        if (weixinAccount != null) {
            stmt.bindString(18, weixinAccount);
        }
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(19, className);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(20, avatar);
        }
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(21, signature);
        }
        // payBalance binds at 22 unconditionally, as in the other overload.
        stmt.bindLong(22, entity.getPayBalance());
 
        String courseAdvisor = entity.getCourseAdvisor();
        if (courseAdvisor != null) {
            stmt.bindString(23, courseAdvisor);
        }
 
        String affiliatedCollege = entity.getAffiliatedCollege();
        if (affiliatedCollege != null) {
            stmt.bindString(24, affiliatedCollege);
        }
 
        String payAnswer = entity.getPayAnswer();
        if (payAnswer != null) {
            stmt.bindString(25, payAnswer);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(26, status);
        }
 
        String isInstructor = entity.getIsInstructor();
        if (isInstructor != null) {
            stmt.bindString(27, isInstructor);
        }
 
        String isAdministrator = entity.getIsAdministrator();
        if (isAdministrator != null) {
            stmt.bindString(28, isAdministrator);
        }
        // Timestamps bind at 29 to 31, matching the DatabaseStatement version.
        stmt.bindLong(29, entity.getDateAdded());
        stmt.bindLong(30, entity.getLastModified());
        stmt.bindLong(31, entity.getLastLoginTime());
 
        String isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindString(32, isVip);
        }
 
        String vipExpirationDate = entity.getVipExpirationDate();
        if (vipExpirationDate != null) {
            stmt.bindString(33, vipExpirationDate);
        }
 
        String registerWay = entity.getRegisterWay();
        if (registerWay != null) {
            stmt.bindString(34, registerWay);
        }
 
        String protocolStatus = entity.getProtocolStatus();
        if (protocolStatus != null) {
            stmt.bindString(35, protocolStatus);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(36, introduction);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(37, categoryId);
        }
        stmt.bindLong(38, entity.getFlower());
        stmt.bindLong(39, entity.getIntegral());
 
        String learningNumberOfDays = entity.getLearningNumberOfDays();
        if (learningNumberOfDays != null) {
            stmt.bindString(40, learningNumberOfDays);
        }
 
        String learningTime = entity.getLearningTime();
        if (learningTime != null) {
            stmt.bindString(41, learningTime);
        }
 
        String registerSource = entity.getRegisterSource();
        if (registerSource != null) {
            stmt.bindString(42, registerSource);
        }
 
        String safetyGrade = entity.getSafetyGrade();
        if (safetyGrade != null) {
            stmt.bindString(43, safetyGrade);
        }
 
        String spare = entity.getSpare();
        if (spare != null) {
            stmt.bindString(44, spare);
        }
 
        String clueCategory = entity.getClueCategory();
        if (clueCategory != null) {
            stmt.bindString(45, clueCategory);
        }
 
        String spare3 = entity.getSpare3();
        if (spare3 != null) {
            stmt.bindString(46, spare3);
        }
 
        // spare4 binds at 47. This is the final position here too, so both overloads cover the
        // same 47 parameters.
        String spare4 = entity.getSpare4();
        if (spare4 != null) {
            stmt.bindString(47, spare4);
        }
    }

    /**
     * There is no key column to read, so the offset is ignored and null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new entity from the row, where offset is the cursor index of this entity's first
     * column. It is 0 for a plain select and larger when the columns follow others in the row. For
     * example, with offset 5, email (ordinal 2) is read from cursor column 7. The constructor
     * arguments must stay in ordinal order, because the constructor takes them by position.
     */
    @Override
    public UserDataBean readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are tested with isNull before getString, so SQL NULL becomes Java
        // null explicitly. Cursor.getString's behaviour on NULL is left to the implementation. The
        // NOT NULL integer columns are read without a check.
        UserDataBean entity = new UserDataBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // schoolId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // email
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gender
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // trueName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // familyAddress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // occupation
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // position
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isTrialCourse
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // school
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // qqAccount
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // wxOpenId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // qqOpenId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // weixinAccount
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // className
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // avatar
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // signature
            cursor.getInt(offset + 21), // payBalance
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // courseAdvisor
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // affiliatedCollege
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // payAnswer
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // status
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // isInstructor
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isAdministrator
            cursor.getLong(offset + 28), // dateAdded
            cursor.getLong(offset + 29), // lastModified
            cursor.getLong(offset + 30), // lastLoginTime
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // isVip
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // vipExpirationDate
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // registerWay
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // protocolStatus
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // introduction
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // categoryId
            cursor.getInt(offset + 37), // flower
            cursor.getInt(offset + 38), // integral
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // learningNumberOfDays
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // learningTime
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // registerSource
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // safetyGrade
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // spare
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // clueCategory
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // spare3
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46) // spare4
        );
        // The returned entity is a fresh instance holding no reference to the cursor, so the
        // cursor can move on or close afterwards.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offset + ordinal
     * columns as the constructor-based readEntity. The two readers must be changed together.
     */
    @Override
    public void readEntity(Cursor cursor, UserDataBean entity, int offset) {
        // Each nullable column is set to null when SQL NULL, so stale values already in the entity
        // are replaced rather than kept.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSchoolId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGender(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTrueName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFamilyAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOccupation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPosition(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsTrialCourse(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSchool(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setQqAccount(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWxOpenId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setQqOpenId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setWeixinAccount(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setClassName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAvatar(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSignature(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // payBalance is read with getInt from offset + 21, the same column the constructor path
        // uses.
        entity.setPayBalance(cursor.getInt(offset + 21));
        entity.setCourseAdvisor(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAffiliatedCollege(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPayAnswer(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setStatus(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsInstructor(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsAdministrator(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The timestamps at offset + 28 to + 30 are read with getLong, so values beyond the int
        // range are kept intact.
        entity.setDateAdded(cursor.getLong(offset + 28));
        entity.setLastModified(cursor.getLong(offset + 29));
        entity.setLastLoginTime(cursor.getLong(offset + 30));
        entity.setIsVip(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setVipExpirationDate(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRegisterWay(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setProtocolStatus(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIntroduction(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCategoryId(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // flower and integral at offset + 37 and + 38 are read with getInt and need no null check,
        // because their columns are NOT NULL.
        entity.setFlower(cursor.getInt(offset + 37));
        entity.setIntegral(cursor.getInt(offset + 38));
        entity.setLearningNumberOfDays(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setLearningTime(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setRegisterSource(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSafetyGrade(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setSpare(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setClueCategory(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setSpare3(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // spare4 at offset + 46 is the last of the 47 columns this overload sets.
        entity.setSpare4(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
     }
    
    /**
     * With no key property, the rowId SQLite assigns on insert is not stored in the entity, and
     * null is returned.
     */
    @Override
    protected Void updateKeyAfterInsert(UserDataBean entity, long rowId) {
        return null;
    }
    
    /**
     * Always null, so AbstractDao has no key with which to match this entity to a stored row.
     */
    @Override
    public Void getKey(UserDataBean entity) {
        return null;
    }

    /**
     * Returns false for every entity, even one just read from the table, since none carries a key.
     */
    @Override
    public boolean hasKey(UserDataBean entity) {
        return false;
    }

    /**
     * Returning true declares that existing instances can be refilled in place through the
     * three-argument readEntity. Making the method final fixes this answer for subclasses.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
