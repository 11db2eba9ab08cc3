/*
 * Builds the Room database that holds the event_level table and hands out its one DAO.
 * createOpenHelper wires a delegate into Room's open helper. On a new file the delegate creates
 * the table and records the schema identity hash. On each open it stores the connection and starts
 * change tracking before notifying callbacks, and it checks the live table against the expected
 * columns. getEventLevelDao lazily creates a single EventLevelRoomDaoImpl shared by all callers,
 * and clearAllTables empties the table and compacts the file.
 */
package com.dg.eqs.core.progression.eventlevel.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Database holding only the event_level table, built with schema version 1 at the delegate below.
 */
public final class EventLevelRoomDatabase_Impl extends EventLevelRoomDatabase {
    /**
     * Written once under the lock in getEventLevelDao; volatile so a thread that skips the lock
     * still sees a fully built DAO.
     */
    private volatile EventLevelDao eventLevelRoomDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only event_level is observed; there are no shadow or view tables to map.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "event_level");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash passed after this delegate must equal the one inserted into
        // room_master_table, which Room compares on open; the second is Room's legacy hash, also
        // accepted.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The DAO always binds an explicit key, so rows keep the keys callers give them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_level` (`event_level_key` INTEGER NOT NULL, `event_level_exercise` TEXT NOT NULL, `event_level_finished` INTEGER NOT NULL, `event_level_game_steps` INTEGER NOT NULL, `event_level_best_steps` INTEGER NOT NULL, PRIMARY KEY(`event_level_key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2aa99b929065797738e8a5f777334d30')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `event_level`");
                // Destructive-migration callbacks run after the table is already dropped.
                if (EventLevelRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = EventLevelRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                            EventLevelRoomDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                        }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (EventLevelRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = EventLevelRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                            EventLevelRoomDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                        }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection and invalidation tracker are set before user callbacks run, so a
                // callback that queries or observes the table finds them ready.
                EventLevelRoomDatabase_Impl.this.mDatabase = db;
                EventLevelRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (EventLevelRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = EventLevelRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                            EventLevelRoomDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                        }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                // Third argument marks NOT NULL and the fourth is the primary-key position: 1 for
                // the key, 0 for the other columns. Both match the CREATE statement.
                columns.put("event_level_key", new TableInfo.Column("event_level_key", "INTEGER", true, 1, null, 1));
                columns.put("event_level_exercise", new TableInfo.Column("event_level_exercise", "TEXT", true, 0, null, 1));
                columns.put("event_level_finished", new TableInfo.Column("event_level_finished", "INTEGER", true, 0, null, 1));
                columns.put("event_level_game_steps", new TableInfo.Column("event_level_game_steps", "INTEGER", true, 0, null, 1));
                columns.put("event_level_best_steps", new TableInfo.Column("event_level_best_steps", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("event_level", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(db, "event_level");
                // Any difference in names, types, nullability or key position gives a failed
                // result with both descriptions, which Room raises as an error when opening.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_level(com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelRoomEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}
        }, "2aa99b929065797738e8a5f777334d30", "e3c7f04e2395ebe6df6bb6cdb7443dd3");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        // Taken from the configuration; a null name gives an in-memory database.
        builder.name(configuration.name);
        builder.callback(openCallback);

        SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
        // The configured factory opens the database, so the caller's factory decides which SQLite
        // implementation is used.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }
    
    @Override
    public EventLevelDao getEventLevelDao() {
        // Double-checked locking: the unlocked read serves the usual case, and the second check
        // under the lock stops two threads from each building a DAO.
        if (eventLevelRoomDao != null) {
                return eventLevelRoomDao;
            } else {
                synchronized(this) {
                    if(eventLevelRoomDao == null) {
                        eventLevelRoomDao = new EventLevelRoomDaoImpl(this);
                    }
                    return eventLevelRoomDao;
                }
            }
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Only the DELETE is inside the transaction; if it throws, endTransaction rolls it
            // back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `event_level`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves the deleted pages into the main file before VACUUM
            // rewrites it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!super.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
