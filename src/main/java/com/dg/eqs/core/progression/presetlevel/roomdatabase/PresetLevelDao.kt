package com.dg.eqs.core.progression.presetlevel.roomdatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PresetLevelDao {

    /**
     * Rows whose key already exists are replaced. This makes re-inserting a full list idempotent.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(levelList: List<PresetLevelRoomEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(level: PresetLevelRoomEntity)

    @Query("SELECT * FROM preset_level WHERE preset_level_key = :key")
    fun findByKey(key: Long): PresetLevelRoomEntity?

    @Query("SELECT * FROM preset_level WHERE preset_level_finished = 1 ORDER BY preset_level_key DESC")
    fun findAllFinished(): List<PresetLevelRoomEntity>

    @Query("SELECT * FROM preset_level WHERE preset_level_finished = 0")
    fun findFirstUnfinished(): PresetLevelRoomEntity?

    @Query("SELECT COUNT(*) FROM preset_level WHERE preset_level_game_steps != 0")
    fun countStarted(): Int
}
