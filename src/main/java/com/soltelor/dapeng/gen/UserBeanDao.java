/*
 * Maps UserBean entities to rows of USER_BEAN. Three string fields are stored as TEXT unchanged,
 * while the nested UserDataBean in user becomes text through UserConvert on write and is rebuilt
 * from that text on read. With no primary key, the key type is Void and the key methods return
 * null or false. Column order, bind positions and cursor offsets all follow the ordinals 0 to 3 of
 * UserBeanDao$Properties.
 */
package com.soltelor.dapeng.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltelor.dapeng.model.user.UserBean;
import com.soltelor.dapeng.model.user.UserConvert;
import com.soltelor.dapeng.model.user.UserDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserBeanDao extends AbstractDao<UserBean, Void> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Shared by both bindValues overloads and both readEntity methods for the user column.
     */
    private final UserConvert userConverter = new UserConvert();

    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Four TEXT columns and no PRIMARY KEY, so duplicate rows are allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"OPEN_STATU\" TEXT," + // 0: openStatu
                "\"USER_ROLE\" TEXT," + // 1: userRole
                "\"TRIAL_COURSE\" TEXT," + // 2: trialCourse
                "\"USER\" TEXT);"); // 3: user
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        db.execSQL("DROP TABLE IF EXISTS \"USER_BEAN\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Clearing first stops a null field from inheriting the value bound for the previous
        // entity; unbound parameters are written as NULL.
        stmt.clearBindings();
 
        String openStatu = entity.getOpenStatu();
        if (openStatu != null) {
            stmt.bindString(1, openStatu);
        }
 
        String userRole = entity.getUserRole();
        if (userRole != null) {
            stmt.bindString(2, userRole);
        }
 
        String trialCourse = entity.getTrialCourse();
        if (trialCourse != null) {
            stmt.bindString(3, trialCourse);
        }
 
        UserDataBean user = entity.getUser();
        if (user != null) {
            // Position 4 holds ordinal 3; a null user stays NULL and the converter is not called.
            stmt.bindString(4, userConverter.convertToDatabaseValue(user));
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Mirrors the DatabaseStatement overload for the raw Android statement; change both
        // together.
        stmt.clearBindings();
 
        String openStatu = entity.getOpenStatu();
        if (openStatu != null) {
            stmt.bindString(1, openStatu);
        }
 
        String userRole = entity.getUserRole();
        if (userRole != null) {
            stmt.bindString(2, userRole);
        }
 
        String trialCourse = entity.getTrialCourse();
        if (trialCourse != null) {
            stmt.bindString(3, trialCourse);
        }
 
        UserDataBean user = entity.getUser();
        if (user != null) {
            stmt.bindString(4, userConverter.convertToDatabaseValue(user));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus ordinal, so with offset 2 the user field comes from
        // column 5. An SQL NULL yields a null field and skips the converter.
        UserBean entity = new UserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // openStatu
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userRole
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // trialCourse
            cursor.isNull(offset + 3) ? null : userConverter.convertToEntityProperty(cursor.getString(offset + 3)) // user
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Overwrites every field of the given entity, so a NULL column clears any value the field
        // held before.
        entity.setOpenStatu(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserRole(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTrialCourse(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser(cursor.isNull(offset + 3) ? null : userConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }
    
    @Override
    protected Void updateKeyAfterInsert(UserBean entity, long rowId) {
        // The insert's row id is dropped because the entity has no key to update.
        return null;
    }
    
    @Override
    public Void getKey(UserBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(UserBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
