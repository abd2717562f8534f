/*
 * Keeps a capped list of saved strings in the local database, with the newest appended last.
 * addRecord loads every stored row and stamps a new entry with the current time. It then moves an
 * equal entry to the end, inserts the entry while fewer than MAX_SIZE rows exist, or drops the
 * first loaded row, and moving or dropping rewrites the whole table. The steps share the data,
 * current and records fields, so their order matters, and the list returned is that same records
 * field.
 */
package app.core.network;

import app.data.history.HistoryDaoSession;
import app.data.history.HistoryData;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.core.dao.HistoryDataDao;

import java.util.List;

import javax.inject.Inject;

public class HistoryStoreImpl implements HistoryStore {

    public static final int MAX_SIZE = 10;

    public HistoryDaoSession daoSession;

    public HistoryData current;

    public String data;

    public List<HistoryData> records;

    @Inject
    public HistoryStoreImpl() {
        this.daoSession = ZenbeZaApp.getInstance().getDaoSession();
    }

    private HistoryDataDao getDao() {
        return daoSession.getHistoryDao();
    }

    private void buildCurrent() {
        current = new HistoryData();
        current.setDate(System.currentTimeMillis());
        current.setData(data);
    }

    private void loadRecords() {
        records = getDao().loadAll();
    }

    // 已存在相同记录时，移除旧记录并把新记录追加到末尾
    private boolean replaceExisting() {
        // Removing inside the for-each works only because the method returns right after it.
        for (HistoryData info : records) {
            if (info.getData().equals(data)) {
                records.remove(info);
                records.add(current);
                getDao().deleteAll();
                getDao().insertInTx(records);
                return true;
            }
        }
        return false;
    }

    @Override public List<HistoryData> addRecord(String data) {
        this.data = data;

        loadRecords();

        buildCurrent();

        if (replaceExisting()) return records;


        if (records.size() < MAX_SIZE) {
            getDao().insert(current);
            records.add(current);
        } else {
            // 超过缓存大小，删除最早的一条，追加到末尾
            records.remove(0);
            records.add(current);
            // Example: with 10 rows, index 0 is removed, the new entry is appended, and all 10 are
            // written back.
            getDao().deleteAll();
            getDao().insertInTx(records);
        }

        return records;
    }

    @Override public List<HistoryData> loadAll2() {
        return daoSession.getHistoryDao().loadAll();
    }

    @Override public void clearAll() {
        daoSession.getHistoryDao().deleteAll();
    }
}
