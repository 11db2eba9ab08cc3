/*
 * Stores and queries rows of the generated_level table, whose keys SQLite can assign. insert binds
 * an entity's five fields into an INSERT OR REPLACE inside a transaction and returns the row id,
 * so an entity with key 0 comes back with its new key. Each finder acquires a pooled query, reads
 * the named columns into entities, and releases the query in a finally block. findByKey and
 * findUnfinishedLevel yield null when nothing matches, findFinishedLevels returns a possibly empty
 * list, and countPlayedLevels returns a count. Every method refuses to run on the main thread.
 */
package com.dg.eqs.core.progression.generatedlevel.roomdatabase;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class GeneratedLevelRoomDaoImpl implements GeneratedLevelDao {
    private final RoomDatabase database;
    /**
     * Shared by every insert call; its query text and bind order are fixed at construction.
     */
    private final EntityInsertionAdapter<GeneratedLevelRoomEntity> insertionAdapter;

    public GeneratedLevelRoomDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GeneratedLevelRoomEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, GeneratedLevelRoomEntity entity) {
                // Worked example: suppose the highest key ever used is 7. An entity with key 0 is
                // stored as key 8 and insert returns 8, while an entity with key 3 overwrites row
                // 3 and returns 3.
                statement.bindLong(1, entity.getKey());
                // A null exercise is bound as NULL, which the table's NOT NULL column rejects with
                // a constraint error.
                if (entity.getExercise() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, entity.getExercise());
                    }
                // Stored as 1 or 0, matching the literal 1 and 0 used by the finder queries.
                statement.bindLong(3, entity.getFinished() ? 1L : 0L);
                statement.bindLong(4, entity.getGameSteps());
                statement.bindLong(5, entity.getBestSteps());
            }

            @Override
            public String createQuery() {
                // A key of 0 becomes NULL so SQLite assigns a new one
                return "INSERT OR REPLACE INTO `generated_level` (`generated_level_key`,`generated_level_exercise`,`generated_level_finished`,`generated_level_game_steps`,`generated_level_best_steps`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        // Delete-all statement is created but never kept or used
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM generated_level";
            }
        };
    }

    @Override
    public GeneratedLevelRoomEntity findByKey(long id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM generated_level WHERE generated_level_key = ?", 1);
        statement.bindLong(1, id);
        this.database.assertNotMainThread();
        GeneratedLevelRoomEntity result = null;
        // Key columns are looked up by name, so a missing column throws here instead of being read
        // from the wrong index.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
                int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_key");
                int exerciseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_exercise");
                int finishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_finished");
                int gameStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_game_steps");
                int bestStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_best_steps");
                // The key is the primary key, so at most one row is read; no match leaves result
                // null.
                if (cursor.moveToFirst()) {
                    long key = cursor.getLong(keyIndex);
                    String exercise = cursor.getString(exerciseIndex);
                    boolean finished = cursor.getInt(finishedIndex) != 0;
                    int gameSteps = cursor.getInt(gameStepsIndex);
                    int bestSteps = cursor.getInt(bestStepsIndex);
                    result = new GeneratedLevelRoomEntity(key, exercise, finished, gameSteps, bestSteps);
                }
            } finally {
                cursor.close();
                statement.release();
            }
        return result;
    }

    @Override
    public List<GeneratedLevelRoomEntity> findFinishedLevels() {
        // Descending key order, so among rows whose keys SQLite assigned, the most recently added
        // come first.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM generated_level WHERE generated_level_finished = 1 ORDER BY generated_level_key DESC", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
                int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_key");
                int exerciseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_exercise");
                int finishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_finished");
                int gameStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_game_steps");
                int bestStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_best_steps");
                // Presized to the row count; no matching rows gives an empty list, not null.
                List<GeneratedLevelRoomEntity> result = new ArrayList<>(cursor.getCount());
                // The cursor starts before the first row, so moveToNext visits every row,
                // including the first.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(keyIndex);
                    String exercise = cursor.getString(exerciseIndex);
                    boolean finished = cursor.getInt(finishedIndex) != 0;
                    int gameSteps = cursor.getInt(gameStepsIndex);
                    int bestSteps = cursor.getInt(bestStepsIndex);
                    result.add(new GeneratedLevelRoomEntity(key, exercise, finished, gameSteps, bestSteps));
                }
                return result;
            } finally {
                cursor.close();
                statement.release();
            }
    }

    @Override
    public GeneratedLevelRoomEntity findUnfinishedLevel() {
        // Only the first row SQLite yields is mapped; if no row is unfinished, the method returns
        // null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM generated_level WHERE generated_level_finished = 0", 0);
        this.database.assertNotMainThread();
        GeneratedLevelRoomEntity result = null;
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
                int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_key");
                int exerciseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_exercise");
                int finishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_finished");
                int gameStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_game_steps");
                int bestStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generated_level_best_steps");
                if (cursor.moveToFirst()) {
                    long key = cursor.getLong(keyIndex);
                    String exercise = cursor.getString(exerciseIndex);
                    boolean finished = cursor.getInt(finishedIndex) != 0;
                    int gameSteps = cursor.getInt(gameStepsIndex);
                    int bestSteps = cursor.getInt(bestStepsIndex);
                    result = new GeneratedLevelRoomEntity(key, exercise, finished, gameSteps, bestSteps);
                }
            } finally {
                cursor.close();
                statement.release();
            }
        return result;
    }

    @Override
    public int countPlayedLevels() {
        // Counts rows with nonzero game steps, finished or not; for example, rows with steps 0, 4
        // and 9 give 2.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM generated_level WHERE generated_level_game_steps != 0", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
                // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
                if (cursor.moveToFirst()) {
                    return cursor.getInt(0);
                }
                return 0;
            } finally {
                cursor.close();
                statement.release();
            }
    }

    @Override
    public long insert(GeneratedLevelRoomEntity entity) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The row id equals generated_level_key, since that column is the table's INTEGER
            // PRIMARY KEY.
            long rowId = this.insertionAdapter.insertAndReturnId(entity);
            // Marked successful before returning; the finally then commits, or rolls back if
            // insertAndReturnId threw.
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }
}
