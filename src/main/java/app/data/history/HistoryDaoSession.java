/*
 * Builds a greenDAO session for the history table. It clones the HistoryDataDao configuration,
 * gives the clone the requested identity scope, creates the DAO on it and registers that DAO for
 * HistoryData entities.
 */
package app.data.history;

import com.dradeza.zenbeza.core.dao.HistoryDataDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 管理Dao，并且可以通过Dao对数据库中表进行增删改查操作
 */
public class HistoryDaoSession extends AbstractDaoSession {

    public final DaoConfig historyDaoConfig;
    public final HistoryDataDao historyDataDao;

    public HistoryDaoSession(Database db, IdentityScopeType type,
                                   Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so the identity scope set next belongs to this session alone. If
        // the map has no HistoryDataDao entry, get returns null and this line throws a
        // NullPointerException.
        historyDaoConfig = daoConfigMap.get(HistoryDataDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        historyDataDao = new HistoryDataDao(historyDaoConfig, this);

        registerDao(HistoryData.class, historyDataDao);
    }

    /**
     * 获取History对象数据表Dao
     */
    public HistoryDataDao getHistoryDao() {
        return historyDataDao;
    }

    public void clear() {
        // Empties only this session's identity-scope cache. Database rows are unaffected.
        historyDaoConfig.clearIdentityScope();
    }
}
