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
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM generated_level WHERE generated_level_key = :key")
    fun findByKey(key: Long): GeneratedLevelRoomEntity?

    @Query("SELECT * FROM generated_level WHERE generated_level_finished = 1 ORDER BY generated_level_key DESC")
    fun findFinishedLevels(): List<GeneratedLevelRoomEntity>

    /**
     * Returns null when every level is finished.
     */
    @Query("SELECT * FROM generated_level WHERE generated_level_finished = 0")
    fun findUnfinishedLevel(): GeneratedLevelRoomEntity?

    @Query("SELECT COUNT(*) FROM generated_level WHERE generated_level_game_steps != 0")
    fun countPlayedLevels(): Int
}
