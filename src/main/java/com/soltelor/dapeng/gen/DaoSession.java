/*
 * Builds one unit of work over the database. It copies each DAO's shared config, gives the copy
 * the requested identity scope, and creates the three DAOs on those copies. It then maps each
 * entity class to its DAO, so the session's generic methods can send an entity to the right table.
 */
package com.soltelor.dapeng.gen;

import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.model.user.UserBean;
import com.soltelor.dapeng.model.user.UserDataBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public final class DaoSession extends AbstractDaoSession {

    private final DaoConfig loadingUserConfig;
    private final DaoConfig userConfig;
    private final DaoConfig userDataConfig;

    public final LodingUserBeanDao lodingUserBeanDao;
    public final UserBeanDao userBeanDao;
    public final UserDataBeanDao userDataBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set here private to this session, so each session gets
        // its own entity cache instead of altering the config held in the master's map.
        loadingUserConfig = daoConfigMap.get(LodingUserBeanDao.class).clone();
        loadingUserConfig.initIdentityScope(type);

        userConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userConfig.initIdentityScope(type);

        userDataConfig = daoConfigMap.get(UserDataBeanDao.class).clone();
        userDataConfig.initIdentityScope(type);

        lodingUserBeanDao = new LodingUserBeanDao(loadingUserConfig, this);
        userBeanDao = new UserBeanDao(userConfig, this);
        userDataBeanDao = new UserDataBeanDao(userDataConfig, this);

        // Keyed by entity class, so a call such as insert(userBean) finds userBeanDao.
        registerDao(LodingUserBean.class, lodingUserBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(UserDataBean.class, userDataBeanDao);
    }
    
}
