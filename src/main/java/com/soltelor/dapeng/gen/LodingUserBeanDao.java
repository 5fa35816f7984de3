/*
 * Maps LodingUserBean entities to rows of the LODING_USER_BEAN table. Five string fields go into
 * TEXT columns unchanged, while the nested UserBean in data is turned into text by
 * LodingUserConvert on write and rebuilt from it on read. The table has no primary key, so the key
 * type is Void and every key method returns null or false. Column order in createTable, bind
 * positions and cursor offsets must all follow the ordinals in LodingUserBeanDao$Properties.
 */
package com.soltelor.dapeng.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.model.user.LodingUserConvert;
import com.soltelor.dapeng.model.user.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LodingUserBeanDao extends AbstractDao<LodingUserBean, Void> {

    public static final String TABLENAME = "LODING_USER_BEAN";

    /**
     * One converter per DAO instance, used in both directions for the data column.
     */
    private final LodingUserConvert lodingUserConverter = new LodingUserConvert();

    public LodingUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY clause, so identical rows can be stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"LODING_USER_BEAN\" (" + //
                "\"SUCCESS\" TEXT," + // 0: success
                "\"ERROR_CODE\" TEXT," + // 1: errorCode
                "\"MSG\" TEXT," + // 2: msg
                "\"STATUS\" TEXT," + // 3: status
                "\"ERROR_MSG\" TEXT," + // 4: errorMsg
                "\"DATA\" TEXT);"); // 5: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        db.execSQL("DROP TABLE IF EXISTS \"LODING_USER_BEAN\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, LodingUserBean entity) {
        // The statement is reused across entities; without clearing, a null field would keep the
        // value bound for the previous entity instead of being written as NULL.
        stmt.clearBindings();
 
        String success = entity.getSuccess();
        if (success != null) {
            // Bind positions are 1-based, so the field with ordinal 0 goes to position 1.
            stmt.bindString(1, success);
        }
 
        String errorCode = entity.getErrorCode();
        if (errorCode != null) {
            stmt.bindString(2, errorCode);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
 
        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(5, errorMsg);
        }
 
        UserBean data = entity.getData();
        if (data != null) {
            // A null data leaves position 6 unbound, which stores NULL, and the converter is never
            // called with null.
            stmt.bindString(6, lodingUserConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LodingUserBean entity) {
        // Same binding as the DatabaseStatement overload above, for the raw Android statement; the
        // two must stay in step if a column changes.
        stmt.clearBindings();
 
        String success = entity.getSuccess();
        if (success != null) {
            stmt.bindString(1, success);
        }
 
        String errorCode = entity.getErrorCode();
        if (errorCode != null) {
            stmt.bindString(2, errorCode);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
 
        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(5, errorMsg);
        }
 
        UserBean data = entity.getData();
        if (data != null) {
            stmt.bindString(6, lodingUserConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }

    @Override
    public LodingUserBean readEntity(Cursor cursor, int offset) {
        // Each column index is offset plus ordinal, so with offset 0 data is read from column 5. A
        // non-zero offset reads the entity from a cursor that has other columns in front of it.
        LodingUserBean entity = new LodingUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // success
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // errorCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // errorMsg
            cursor.isNull(offset + 5) ? null : lodingUserConverter.convertToEntityProperty(cursor.getString(offset + 5)) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LodingUserBean entity, int offset) {
        // Fills an existing entity in place with the same column mapping, each SQL NULL becoming a
        // null field.
        entity.setSuccess(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setErrorCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setErrorMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setData(cursor.isNull(offset + 5) ? null : lodingUserConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }
    
    @Override
    protected Void updateKeyAfterInsert(LodingUserBean entity, long rowId) {
        // The SQLite row id is ignored because the entity has no field to hold it.
        return null;
    }
    
    @Override
    public Void getKey(LodingUserBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(LodingUserBean entity) {
        // Always false, so greenDAO treats every entity as having no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
