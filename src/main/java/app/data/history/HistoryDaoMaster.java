package app.data.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dradeza.zenbeza.core.dao.HistoryDataDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 主要用于创建数据库及启动DaoSession
 */
public class HistoryDaoMaster extends AbstractDaoMaster {
    /** 指定当前数据库版本号 */
    public static final int SCHEMA_VERSION = 1;

    /**
     * 注册历史记录Dao
     */
    public HistoryDaoMaster(Database db) {
        // The DAO must be registered here because every session clones HistoryDataDao's entry from
        // daoConfigMap, and a missing entry breaks session creation.
        super(db, SCHEMA_VERSION);
        registerDaoClass(HistoryDataDao.class);
    }

    /**
     * 包装为StandardDatabase后创建
     */
    public HistoryDaoMaster(SQLiteDatabase db) {
        // Wraps a plain Android database so the greenDAO Database constructor can be reused.
        this(new StandardDatabase(db));
    }

    /**
     * 创建会话并开启会话
     */
    @Override
    public HistoryDaoSession newSession() {
        // A session identity scope means loading the same row twice in one session returns the
        // same object until the scope is cleared.
        return new HistoryDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * 创建会话并开启会话
     */
    @Override
    public HistoryDaoSession newSession(IdentityScopeType type) {
        return new HistoryDaoSession(db, type, daoConfigMap);
    }

    /**
     * 使用升级时删除所有表的辅助类打开数据库，并创建会话
     */
    public static HistoryDaoSession newDevSession(Context context, String name) {
        // getWritableDb creates the file or upgrades it. With HistoryUpgradeHelper, any version
        // change drops the history table and loses the stored records.
        Database db = new HistoryUpgradeHelper(context, name).getWritableDb();
        HistoryDaoMaster daoMaster = new HistoryDaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * 生成所有表，如果表存在，则什么都不执行
     * @param ifNotExists 如果存在，则什么都不执行
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        HistoryDataDao.createTable(db, ifNotExists);
    }

    /** 删除所有表，如果表不存在则不进行操作 */
    public static void dropAllTables(Database db, boolean ifExists) {
        HistoryDataDao.dropTable(db, ifExists);
    }

    /**
     * 生成数据库辅助类
     */
    public static abstract class HistoryOpenHelper extends DatabaseOpenHelper {
        /**
         * @param context the {@link Context} to use to open or create the database
         * @param name name of the database file, or null for an in-memory database
         */
        public HistoryOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * @param context the {@link Context} to use to open or create the database
         * @param name name of the database file, or null for an in-memory database
         * @param factory an optional can {@link SQLiteDatabase.CursorFactory} for this db
         */
        public HistoryOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /** 生成数据库里的表 */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a new database file.
            createAllTables(db, false);
        }
    }

    /**
     * 当数据库版本号更新时，删除所有表，然后重新创建
     * 注意：那样会导致数据丢失。
     */
    public static class HistoryUpgradeHelper extends HistoryOpenHelper {
        public HistoryUpgradeHelper(Context context, String name) {
            super(context, name);
        }

        public HistoryUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so a missing table cannot abort the upgrade; onCreate then rebuilds
            // the table at SCHEMA_VERSION.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
