/*
 * Builds the Room database for the generated_level table and hands out its one DAO. On first
 * creation the delegate makes the table with an AUTOINCREMENT key and records the schema identity
 * hash. Each open stores the connection and starts change tracking before user callbacks run.
 * Validation compares the live table against the five expected columns. generatedLevelDao lazily
 * creates one shared GeneratedLevelRoomDaoImpl, and clearAllTables deletes every row, checkpoints
 * the write-ahead log and vacuums.
 */
package com.dg.eqs.core.progression.generatedlevel.roomdatabase;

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
 * Database holding only the generated_level table, built with schema version 1 at the delegate
 * below.
 */
public final class GeneratedLevelRoomDatabase_Impl extends GeneratedLevelRoomDatabase {
    /**
     * Set once under the lock in generatedLevelDao; volatile so the unlocked read sees a fully
     * constructed DAO.
     */
    private volatile GeneratedLevelDao generatedLevelRoomDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only generated_level is observed; there are no shadow or view tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "generated_level");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash after this delegate must equal the one written into room_master_table,
        // which Room checks on open; the second is Room's legacy hash, also accepted.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT makes SQLite keep the highest key used in sqlite_sequence, so
                // deleted keys are not handed out again. clearAllTables does not reset that
                // record, so after keys 1 to 5 are deleted, the next new row still gets 6.
                db.execSQL("CREATE TABLE IF NOT EXISTS `generated_level` (`generated_level_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `generated_level_exercise` TEXT NOT NULL, `generated_level_finished` INTEGER NOT NULL, `generated_level_game_steps` INTEGER NOT NULL, `generated_level_best_steps` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee59272da69760c67b05b7cabf3dd576')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Destructive-migration callbacks are told only after the table is gone.
                db.execSQL("DROP TABLE IF EXISTS `generated_level`");
                if (GeneratedLevelRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = GeneratedLevelRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                            GeneratedLevelRoomDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                        }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (GeneratedLevelRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = GeneratedLevelRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                            GeneratedLevelRoomDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                        }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Connection and invalidation tracker are ready before any user callback runs, so
                // callbacks can query or observe the table.
                GeneratedLevelRoomDatabase_Impl.this.mDatabase = db;
                GeneratedLevelRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (GeneratedLevelRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = GeneratedLevelRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                            GeneratedLevelRoomDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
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
                // Key column: NOT NULL and first in the primary key; the other four columns have
                // key position 0.
                columns.put("generated_level_key", new TableInfo.Column("generated_level_key", "INTEGER", true, 1, null, 1));
                columns.put("generated_level_exercise", new TableInfo.Column("generated_level_exercise", "TEXT", true, 0, null, 1));
                columns.put("generated_level_finished", new TableInfo.Column("generated_level_finished", "INTEGER", true, 0, null, 1));
                columns.put("generated_level_game_steps", new TableInfo.Column("generated_level_game_steps", "INTEGER", true, 0, null, 1));
                columns.put("generated_level_best_steps", new TableInfo.Column("generated_level_best_steps", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("generated_level", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(db, "generated_level");
                // A mismatch returns a failed result with both table descriptions, which Room
                // turns into an error on open instead of using a table of the wrong shape.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "generated_level(com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelRoomEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}
        }, "ee59272da69760c67b05b7cabf3dd576", "532e7f05edd1570a03d8ca48ccac1bcd");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        // Taken from the configuration; a null name gives an in-memory database.
        builder.name(configuration.name);
        builder.callback(openCallback);

        SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
        // The configured factory decides which SQLite implementation opens the file.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }
    
    @Override
    public GeneratedLevelDao generatedLevelDao() {
        // Double-checked locking: the second check under the lock stops two threads that both saw
        // null from each creating a DAO.
        if (generatedLevelRoomDao != null) {
                return generatedLevelRoomDao;
            } else {
                synchronized(this) {
                    if(generatedLevelRoomDao == null) {
                        generatedLevelRoomDao = new GeneratedLevelRoomDaoImpl(this);
                    }
                    return generatedLevelRoomDao;
                }
            }
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Only the DELETE is transactional; if it throws, endTransaction rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `generated_level`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint copies the write-ahead log into the main file before VACUUM
            // rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it runs only when no outer transaction is
            // still open.
            if (!super.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
