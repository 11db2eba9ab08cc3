/*
 * Reads and writes rows of the preset_level SQLite table through a RoomDatabase, turning each row
 * into a PresetLevelRoomEntity and back. Each query acquires a pooled RoomSQLiteQuery and asserts
 * it is off the main thread. It then reads the cursor by column name, and closes the cursor and
 * releases the statement in a finally block. Both insert methods share one insertion adapter built
 * in the constructor and wrap their writes in a transaction. The finished flag is stored as an
 * integer, which the finished and unfinished queries filter on.
 */
package com.dg.eqs.core.progression.presetlevel.roomdatabase;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * PresetLevelDao database access class.
 *
 * @see PresetLevelDao
 */
public final class PresetLevelDaoImpl implements PresetLevelDao {
  /**
   * Database that every method queries or opens transactions on; the database class passes itself
   * in when it creates this DAO.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity to the INSERT OR REPLACE statement; it is built once here and shared by insert
   * and insertAll.
   */
  private final androidx.room.EntityInsertionAdapter<PresetLevelRoomEntity> __insertionAdapterOfPresetLevelRoomEntity;

  public PresetLevelDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPresetLevelRoomEntity = new androidx.room.EntityInsertionAdapter<PresetLevelRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // Because preset_level_key is the primary key, OR REPLACE makes an insert with an existing
        // key overwrite that row instead of failing; for example, inserting key 7 twice leaves
        // only the second row.
        return "INSERT OR REPLACE INTO `preset_level` (`preset_level_key`,`preset_level_exercise`,`preset_level_finished`,`preset_level_game_steps`,`preset_level_best_steps`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PresetLevelRoomEntity value) {
        // Placeholders are 1-based and follow the column order in the query above: key, exercise,
        // finished, game steps, best steps.
        statement.bindLong(1, value.getKey());
        if (value.getExercise() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getExercise());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, which is what findAllFinished (= 1) and
        // findFirstUnfinished (= 0) match on.
        _tmp = value.getFinished() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, value.getGameSteps());
        statement.bindLong(5, value.getBestSteps());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM preset_level";
        return _query;
      }
    };
  }

  /**
   * Looks up the single row whose primary key equals levelKey and returns it as an entity, or null
   * when no row has that key.
   */
  @Override
  public PresetLevelRoomEntity findByKey(final long levelKey) {
    final String _sql = "SELECT * FROM preset_level WHERE preset_level_key = ?";
    // The second argument is the number of bound arguments: one here, for the key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, levelKey);
    // Throws when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    this.__db.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name rather than position, so a column missing from the table
      // throws here instead of reading the wrong data.
      final int _cursorIndexOfLevelKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_key");
      final int _cursorIndexOfExercise = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_exercise");
      final int _cursorIndexOfFinished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_finished");
      final int _cursorIndexOfGameSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_game_steps");
      final int _cursorIndexOfBestSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_best_steps");
      final PresetLevelRoomEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLevelKey;
        _tmpLevelKey = _cursor.getLong(_cursorIndexOfLevelKey);
        final String _tmpExercise;
        _tmpExercise = _cursor.getString(_cursorIndexOfExercise);
        final boolean _tmpFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        // Any non-zero stored value reads as finished, not only 1.
        _tmpFinished = _tmp != 0;
        final int _tmpGameSteps;
        _tmpGameSteps = _cursor.getInt(_cursorIndexOfGameSteps);
        final int _tmpBestSteps;
        _tmpBestSteps = _cursor.getInt(_cursorIndexOfBestSteps);
        _result = new PresetLevelRoomEntity(_tmpLevelKey,_tmpExercise,_tmpFinished,_tmpGameSteps,_tmpBestSteps);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement run even when reading throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every finished row with the highest key first, for example keys 5, 3, 1. When nothing
   * is finished it returns an empty list, never null.
   */
  @Override
  public List<PresetLevelRoomEntity> findAllFinished() {
    final String _sql = "SELECT * FROM preset_level WHERE preset_level_finished = 1 ORDER BY preset_level_key DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLevelKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_key");
      final int _cursorIndexOfExercise = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_exercise");
      final int _cursorIndexOfFinished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_finished");
      final int _cursorIndexOfGameSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_game_steps");
      final int _cursorIndexOfBestSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_best_steps");
      // Sized from the cursor's row count so the list need not grow while it is filled.
      final List<PresetLevelRoomEntity> _result = new ArrayList<PresetLevelRoomEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PresetLevelRoomEntity _item;
        final long _tmpLevelKey;
        _tmpLevelKey = _cursor.getLong(_cursorIndexOfLevelKey);
        final String _tmpExercise;
        _tmpExercise = _cursor.getString(_cursorIndexOfExercise);
        final boolean _tmpFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp != 0;
        final int _tmpGameSteps;
        _tmpGameSteps = _cursor.getInt(_cursorIndexOfGameSteps);
        final int _tmpBestSteps;
        _tmpBestSteps = _cursor.getInt(_cursorIndexOfBestSteps);
        _item = new PresetLevelRoomEntity(_tmpLevelKey,_tmpExercise,_tmpFinished,_tmpGameSteps,_tmpBestSteps);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one unfinished row, or null if every row is finished or the table is empty. The query
   * has no ORDER BY, so which unfinished row is read first is left to SQLite, and only that row is
   * read.
   */
  @Override
  public PresetLevelRoomEntity findFirstUnfinished() {
    final String _sql = "SELECT * FROM preset_level WHERE preset_level_finished = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLevelKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_key");
      final int _cursorIndexOfExercise = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_exercise");
      final int _cursorIndexOfFinished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_finished");
      final int _cursorIndexOfGameSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_game_steps");
      final int _cursorIndexOfBestSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preset_level_best_steps");
      final PresetLevelRoomEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLevelKey;
        _tmpLevelKey = _cursor.getLong(_cursorIndexOfLevelKey);
        final String _tmpExercise;
        _tmpExercise = _cursor.getString(_cursorIndexOfExercise);
        final boolean _tmpFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp != 0;
        final int _tmpGameSteps;
        _tmpGameSteps = _cursor.getInt(_cursorIndexOfGameSteps);
        final int _tmpBestSteps;
        _tmpBestSteps = _cursor.getInt(_cursorIndexOfBestSteps);
        _result = new PresetLevelRoomEntity(_tmpLevelKey,_tmpExercise,_tmpFinished,_tmpGameSteps,_tmpBestSteps);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes all entities in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the whole batch, so none of the list is kept; an empty
   * list commits nothing.
   */
  @Override
  public void insertAll(final List<PresetLevelRoomEntity> entities) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPresetLevelRoomEntity.insert(entities);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insertAll for one entity, so it also replaces any row
   * with the same key.
   */
  @Override
  public void insert(final PresetLevelRoomEntity entity) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPresetLevelRoomEntity.insert(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Counts rows whose game step count is non-zero; for example, rows with 0, 3 and 5 game steps
   * give 2.
   */
  @Override
  public int countStarted() {
    final String _sql = "SELECT COUNT(*) FROM preset_level WHERE preset_level_game_steps != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, which reads as 0; the else branch only
      // covers a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
