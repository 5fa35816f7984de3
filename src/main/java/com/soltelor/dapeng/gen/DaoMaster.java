/*
 * Sets up the greenDAO schema, version 1, for three entity tables. Static helpers create or drop
 * every table. The constructor registers each DAO class so that its config lands in daoConfigMap,
 * and the session methods pass that map to a new DaoSession.
 */
package com.soltelor.dapeng.gen;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class DaoMaster extends AbstractDaoMaster {
    /**
     * With ifNotExists false, a table that already exists makes the CREATE statement fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        LodingUserBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        UserDataBeanDao.createTable(db, ifNotExists);
    }
    
    public static void dropAllTables(Database db) {
        LodingUserBeanDao.dropTable(db);
        UserBeanDao.dropTable(db);
        UserDataBeanDao.dropTable(db);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * A DAO class left out here has no entry in daoConfigMap, so DaoSession's lookup for it would
     * return null.
     */
    private DaoMaster(Database db) {
        super(db, 1);
        registerDaoClass(LodingUserBeanDao.class);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(UserDataBeanDao.class);
    }

    public final DaoSession newDefaultSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public final AbstractDaoSession newSession() {
        return newDefaultSession();
    }
    
    @Override
    public final AbstractDaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
