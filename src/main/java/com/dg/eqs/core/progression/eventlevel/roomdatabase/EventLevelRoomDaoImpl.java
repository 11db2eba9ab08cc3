/*
 * Reads and writes single rows of the event_level table through Room. The constructor builds one
 * insertion adapter whose bind step maps an entity's five getters onto the INSERT placeholders in
 * column order. saveEventLevel runs that adapter inside a transaction. findEventLevel maps the row
 * for one key back into an entity, or yields null when the key is absent. Both methods refuse to
 * run on the main thread.
 */
package com.dg.eqs.core.progression.eventlevel.roomdatabase;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventLevelRoomDaoImpl implements EventLevelDao {
    private final RoomDatabase database;
    /**
     * Reused for every save. Its INSERT OR REPLACE overwrites any row that already has the
     * entity's key, so a save works as an upsert.
     */
    private final EntityInsertionAdapter<EventLevelRoomEntity> insertionAdapter;

    public EventLevelRoomDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<EventLevelRoomEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, EventLevelRoomEntity entity) {
                statement.bindLong(1, entity.getKey());
                // A null exercise is bound as SQL NULL, but event_level declares this column NOT
                // NULL, so such a save fails with a constraint error.
                if (entity.getExercise() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, entity.getExercise());
                    }
                // Stored as 1 or 0; findEventLevel reads any nonzero value back as true.
                statement.bindLong(3, entity.getFinished() ? 1L : 0L);
                statement.bindLong(4, entity.getGameSteps());
                statement.bindLong(5, entity.getBestSteps());
            }

            @Override
            public String createQuery() {
                // Placeholder order must match the bind indexes above: 1 key, 2 exercise, 3
                // finished, 4 game steps, 5 best steps.
                return "INSERT OR REPLACE INTO `event_level` (`event_level_key`,`event_level_exercise`,`event_level_finished`,`event_level_game_steps`,`event_level_best_steps`) VALUES (?,?,?,?,?)";
            }
        };
        // Delete-all statement is created but never kept or used
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM event_level";
            }
        };
    }

    @Override
    public EventLevelRoomEntity findEventLevel(long levelKey) {
        // The pooled query object is handed back by release() in the finally block below, even
        // when reading throws.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM event_level WHERE event_level_key = ?", 1);
        statement.bindLong(1, levelKey);
        this.database.assertNotMainThread();
        EventLevelRoomEntity result = null;
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
                // Each lookup throws if its column is missing, so a renamed column fails loudly
                // instead of being read from the wrong index.
                int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_level_key");
                int exerciseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_level_exercise");
                int finishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_level_finished");
                int gameStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_level_game_steps");
                int bestStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_level_best_steps");
                // The key is the primary key, so at most one row matches; with no row, result
                // stays null.
                if (cursor.moveToFirst()) {
                    long key = cursor.getLong(keyIndex);
                    String exercise = cursor.getString(exerciseIndex);
                    boolean finished = cursor.getInt(finishedIndex) != 0;
                    int gameSteps = cursor.getInt(gameStepsIndex);
                    int bestSteps = cursor.getInt(bestStepsIndex);
                    result = new EventLevelRoomEntity(key, exercise, finished, gameSteps, bestSteps);
                }
            } finally {
                cursor.close();
                statement.release();
            }
        return result;
    }

    @Override
    public void saveEventLevel(EventLevelRoomEntity entity) {
        this.database.assertNotMainThread();
        // If insert throws, endTransaction runs without the success mark and the write is rolled
        // back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
