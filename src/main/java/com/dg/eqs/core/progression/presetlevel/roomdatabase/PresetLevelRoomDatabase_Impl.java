/*
 * Builds and opens the SQLite database that holds the single preset_level table, and hands out its
 * DAO. When the database is opened, RoomOpenHelper calls back into the delegate here to create the
 * tables on first run and to check the existing table against the expected schema. It also
 * registers the opened database with the invalidation tracker before user callbacks run.
 * getPresetLevelDao lazily creates one shared PresetLevelDaoImpl over this database, and
 * clearAllTables empties the table and then compacts the file.
 */
package com.dg.eqs.core.progression.presetlevel.roomdatabase;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * PresetLevel room database.
 *
 * @see PresetLevelRoomDatabase
 */
public final class PresetLevelRoomDatabase_Impl extends PresetLevelRoomDatabase {
  /**
   * Volatile so that a DAO published by one thread under the lock is seen fully built by threads
   * reading it without the lock.
   */
  private volatile PresetLevelDao _presetLevelDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only preset_level is tracked, with no shadow tables or views, so observers are notified of
    // changes to that one table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "preset_level");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration configuration) {
    // The delegate is given schema version 1. The strings after it are the hashes RoomOpenHelper
    // compares with the one createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // This must match the expected table in onValidateSchema: all five columns NOT NULL, with
        // preset_level_key as the primary key. Changing one without the other makes validation
        // fail on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preset_level` (`preset_level_key` INTEGER NOT NULL, `preset_level_exercise` TEXT NOT NULL, `preset_level_finished` INTEGER NOT NULL, `preset_level_game_steps` INTEGER NOT NULL, `preset_level_best_steps` INTEGER NOT NULL, PRIMARY KEY(`preset_level_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same hash string that is passed to RoomOpenHelper below, so a later open can
        // recognise this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd80a1ba1dd19a49133808647812fa5d6')");
      }

      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback is told that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `preset_level`");
        if (PresetLevelRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = PresetLevelRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PresetLevelRoomDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (PresetLevelRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = PresetLevelRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PresetLevelRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database is set and the invalidation tracker started before callbacks run, so a
        // callback that queries sees a working database.
        PresetLevelRoomDatabase_Impl.this.mDatabase = _db;
        PresetLevelRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (PresetLevelRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = PresetLevelRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PresetLevelRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each expected column gives its name, type, NOT NULL flag and primary-key position, which
        // is 1 for the key and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsPresetLevel = new HashMap<String, TableInfo.Column>(5);
        _columnsPresetLevel.put("preset_level_key", new TableInfo.Column("preset_level_key", "INTEGER", true, 1, null, 1));
        _columnsPresetLevel.put("preset_level_exercise", new TableInfo.Column("preset_level_exercise", "TEXT", true, 0, null, 1));
        _columnsPresetLevel.put("preset_level_finished", new TableInfo.Column("preset_level_finished", "INTEGER", true, 0, null, 1));
        _columnsPresetLevel.put("preset_level_game_steps", new TableInfo.Column("preset_level_game_steps", "INTEGER", true, 0, null, 1));
        _columnsPresetLevel.put("preset_level_best_steps", new TableInfo.Column("preset_level_best_steps", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPresetLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPresetLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPresetLevel = new TableInfo("preset_level", _columnsPresetLevel, _foreignKeysPresetLevel, _indicesPresetLevel);
        final TableInfo _existingPresetLevel = TableInfo.read(_db, "preset_level");
        // Any difference from the table read from the file returns an invalid result whose message
        // shows the expected and found layouts, and RoomOpenHelper treats that as a failed open.
        if (!_infoPresetLevel.equals(_existingPresetLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "preset_level(com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelRoomEntity).\n"
                  + " Expected:\n" + _infoPresetLevel + "\n"
                  + " Found:\n" + _existingPresetLevel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d80a1ba1dd19a49133808647812fa5d6", "4e4d22222185b43328d6bdb6e5b09b38");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    builder.name(configuration.name);
    builder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = builder.build();
    // The factory from the configuration creates the actual helper, with the Room callback
    // attached so the delegate methods above run on create, open and migrate.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public PresetLevelDao getPresetLevelDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock keeps two racing threads from creating two DAOs.
    if (_presetLevelDao != null) {
      return _presetLevelDao;
    } else {
      synchronized(this) {
        if(_presetLevelDao == null) {
          _presetLevelDao = new PresetLevelDaoImpl(this);
        }
        return _presetLevelDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so it removes either every row or none.
      _db.execSQL("DELETE FROM `preset_level`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint moves logged changes into the main file so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested inside
      // an outer transaction that is still open.
      if (!super.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
