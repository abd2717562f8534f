/*
 * Maps HistoryData entities to the HISTORY_DATA table for greenDAO: createTable and dropTable
 * manage the schema, bindValues writes an entity into insert or update statements, and the
 * readEntity and readKey methods build entities back from cursor rows. Column order is fixed
 * across all of these: _id, DATE, DATA as index 0, 1, 2 in Properties, bind slots 1, 2, 3 and
 * cursor offsets offset to offset + 2. Any column change must be made in each of these places
 * together.
 */
package com.dradeza.zenbeza.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.history.HistoryDaoSession;
import app.data.history.HistoryData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_DATA": the search words kept on the device.
 */
public class HistoryDataDao extends AbstractDao<HistoryData, Long> {

    public static final String TABLENAME = "HISTORY_DATA";

    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable and the cursor offsets in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive long with a NOT NULL column, so it is always bound and read directly, with no
         * null check.
         */
        public final static Property Date = new Property(1, long.class, "date", false, "DATE");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
    }

    public HistoryDataDao(DaoConfig config) {
        super(config);
    }

    public HistoryDataDao(DaoConfig config, HistoryDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "HISTORY_DATA",
        // which does nothing when the table is present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATE\" INTEGER NOT NULL ," +
                "\"DATA\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryData entity) {
        // Statements are reused between rows; clearing first leaves a null id or data as SQL NULL
        // rather than the previous row's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so the AUTOINCREMENT key assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDate());
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above for the raw SQLite statement; both need
     * the same changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryData entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDate());
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields a null Long instead of 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HistoryData readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order: id (nullable), date, data (nullable).
        return new HistoryData(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, HistoryData entity, int offset) {
        // Refills an existing entity in place, with the same null handling as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setDate(cursor.getLong(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryData entity, long rowId) {
        // Copies the id SQLite assigned back into the entity, so a later update or delete of it
        // finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryData entity) {
        // A null entity yields a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HistoryData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities may be changed and written back with update calls.
        return true;
    }
}
