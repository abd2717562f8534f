/*
 * Declares adding a history record, loading all records, and clearing them.
 */
package app.core.network;

import app.data.history.HistoryData;

import java.util.List;

public interface HistoryStore {

    List<HistoryData> addRecord(String data);

    List<HistoryData> loadAll2();

    void clearAll();
}
