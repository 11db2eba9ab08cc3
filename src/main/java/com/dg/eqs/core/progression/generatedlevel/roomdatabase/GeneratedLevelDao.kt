package com.dg.eqs.core.progression.generatedlevel.roomdatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GeneratedLevelDao {

    /**
     * A row with the same key is overwritten, not rejected. The returned Long is the SQLite row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(level: GeneratedLevelRoomEntity): Long

    /**
     * Backticks keep `key` read as a column name. Returns null when no row matches.
     */
    @Query("SELECT * FROM generated_level WHERE `key` = :key")
    fun findByKey(key: Long): GeneratedLevelRoomEntity?

    @Query("SELECT * FROM generated_level")
    fun findFinishedLevels(): List<GeneratedLevelRoomEntity>

    /**
     * GeneratedLevelRoomDaoImpl runs its own query: an unfinished level, which one not fixed when
     * there are several. Returns null when no level is unfinished.
     */
    @Query("SELECT * FROM generated_level ORDER BY `key` DESC LIMIT 1")
    fun findUnfinishedLevel(): GeneratedLevelRoomEntity?

    @Query("SELECT COUNT(*) FROM generated_level")
    fun countPlayedLevels(): Int
}
