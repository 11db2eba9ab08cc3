package com.dg.eqs.core.progression.presetlevel.roomdatabase;

import androidx.room.f_2;
import androidx.room.k;
import androidx.room.r.e_2;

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
   * Volatile so the unlocked null check in getPresetLevelDao sees a fully built DAO that another
   * thread published.
   */
  private volatile PresetLevelDao _presetLevelDao;

  @Override
  protected f_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "preset_level");
  }

  @Override
  protected d.m.a.c f(final androidx.room.a configuration) {
    final k _openCallback = new k(configuration, new k.a(2) {
      @Override
      public void a(final d.m.a.b _db) {
        // All five columns are NOT NULL and preset_level_key is the primary key; the column list
        // built below must describe exactly this table, or the comparison there reports a
        // mismatch.
        _db.Y("CREATE TABLE IF NOT EXISTS `preset_level` (`preset_level_key` INTEGER NOT NULL, `preset_level_exercise` TEXT NOT NULL, `preset_level_finished` INTEGER NOT NULL, `preset_level_game_steps` INTEGER NOT NULL, `preset_level_best_steps` INTEGER NOT NULL, PRIMARY KEY(`preset_level_key`))");
        _db.Y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single row; the string stored here must
        // equal the first string passed after the callback.
        _db.Y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd80a1ba1dd19a49133808647812fa5d6')");
      }

      @Override
      public void b(final d.m.a.b _db) {
        _db.Y("DROP TABLE IF EXISTS `preset_level`");
        if (PresetLevelRoomDatabase_Impl.this.g != null) {
          final int _size = PresetLevelRoomDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            PresetLevelRoomDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(final d.m.a.b _db) {
        if (PresetLevelRoomDatabase_Impl.this.g != null) {
          final int _size = PresetLevelRoomDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            PresetLevelRoomDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(final d.m.a.b _db) {
        PresetLevelRoomDatabase_Impl.this.a_4 = _db;
        PresetLevelRoomDatabase_Impl.this.m(_db);
        if (PresetLevelRoomDatabase_Impl.this.g != null) {
          final int _size = PresetLevelRoomDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            PresetLevelRoomDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(final d.m.a.b _db) {
      }

      @Override
      public void f(final d.m.a.b _db) {
        androidx.room.r.c.a(_db);
      }

      @Override
      protected k.b g(final d.m.a.b _db) {
        // Mirrors the CREATE TABLE above: every column gets true, matching NOT NULL, and only the
        // key column gets 1 in the fourth argument, matching its PRIMARY KEY.
        final HashMap<String, e_2.a> _columnsPresetLevel = new HashMap<String, e_2.a>(5);
        _columnsPresetLevel.put("preset_level_key", new e_2.a("preset_level_key", "INTEGER", true, 1, null, 1));
        _columnsPresetLevel.put("preset_level_exercise", new e_2.a("preset_level_exercise", "TEXT", true, 0, null, 1));
        _columnsPresetLevel.put("preset_level_finished", new e_2.a("preset_level_finished", "INTEGER", true, 0, null, 1));
        _columnsPresetLevel.put("preset_level_game_steps", new e_2.a("preset_level_game_steps", "INTEGER", true, 0, null, 1));
        _columnsPresetLevel.put("preset_level_best_steps", new e_2.a("preset_level_best_steps", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b> _foreignKeysPresetLevel = new HashSet<e_2.b>(0);
        final HashSet<e_2.d_2> _indicesPresetLevel = new HashSet<e_2.d_2>(0);
        final e_2 _infoPresetLevel = new e_2("preset_level", _columnsPresetLevel, _foreignKeysPresetLevel, _indicesPresetLevel);
        final e_2 _existingPresetLevel = e_2.a(_db, "preset_level");
        // On any difference the result is false, and the message names the entity class and prints
        // the expected and found layouts side by side.
        if (!_infoPresetLevel.equals(_existingPresetLevel)) {
          return new k.b(false, "preset_level(com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelRoomEntity).\n"
                  + " Expected:\n" + _infoPresetLevel + "\n"
                  + " Found:\n" + _existingPresetLevel);
        }
        return new k.b(true, null);
      }
    }, "d80a1ba1dd19a49133808647812fa5d6", "4e4d22222185b43328d6bdb6e5b09b38");
    final d.m.a.c.b.a builder = d.m.a.c.b.a(configuration.b);
    builder.c(configuration.c);
    builder.b(_openCallback);
    final d.m.a.c.b _sqliteConfig = builder.a();
    final d.m.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public PresetLevelDao getPresetLevelDao() {
    // Fast path without the lock; the second null check inside the lock stops two threads from
    // each building a DAO.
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
}
