/*
 * Gives one shared access point to the application's DAO session, for inserting user, user-data
 * and loading-user records and for reading back all loading-user records. It also has a static
 * routine that drops and recreates every table. The DAO fields are read from the application
 * object when the single instance is built, so the application and its session must exist before
 * getInstance is first called.
 */
package com.soltelor.dapeng.util.data;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.gen.DaoMaster;
import com.soltelor.dapeng.gen.LodingUserBeanDao;
import com.soltelor.dapeng.gen.UserBeanDao;
import com.soltelor.dapeng.gen.UserDataBeanDao;
import com.soltelor.dapeng.gen.DaoSession;
import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.model.user.UserBean;
import com.soltelor.dapeng.model.user.UserDataBean;

import java.util.ArrayList;
import java.util.List;

public class DataStore {
    private DataStore() {
    }

    private static DataStore instance;

    /**
     * Builds the instance lazily on first use, checking again inside the class lock so that two
     * racing threads do not each create one.
     */
    public static DataStore getInstance() {
        if (instance == null) {
            synchronized (DataStore.class) {
                if (instance == null) {
                    instance = new DataStore();
                }
            }
        }
        return instance;
    }

    /**
     * These initialisers run once, at construction, and keep the DAOs of the session that exists
     * at that moment.
     */
    LodingUserBeanDao loadingUserDao = DaPengApplication.getInstance().daoSession.lodingUserBeanDao;
    UserBeanDao userDao = DaPengApplication.getInstance().daoSession.userBeanDao;
    UserDataBeanDao userDataDao = DaPengApplication.getInstance().daoSession.userDataBeanDao;

    DaoSession daoSession = DaPengApplication.getInstance().daoSession;

    public void insertUser(UserBean user) {
        userDao.insert(user);
    }

    public void insertUserData(UserDataBean user) {
        userDataDao.insert(user);
    }

    public void insertLoadingUser(LodingUserBean user) {
        loadingUserDao.insert(user);
    }

    public List loadLoadingUsers() {
        // Clearing the DAO's cached entities makes loadAll build its objects from the stored rows
        // rather than return earlier instances.
        loadingUserDao.detachAll();
        List<LodingUserBean> lodingUserBeans = loadingUserDao.loadAll();
        // Callers get an empty list instead of null, so they can iterate without a check.
        return lodingUserBeans == null ? new ArrayList<LodingUserBean>() : lodingUserBeans;
    }

    public static void initDatabase() {
        //删除并重建所有表
        if (null == DaPengApplication.getInstance() || null == DaPengApplication.getInstance().database) {
            return;
        }
        DaoMaster mDaoMaster = new DaoMaster(DaPengApplication.getInstance().database);
        DaoMaster.dropAllTables(mDaoMaster.getDatabase());
        // Every stored row is lost at this point, and the true argument lets creation skip any
        // table that still exists.
        DaoMaster.createAllTables(mDaoMaster.getDatabase(), true);

    }
}
