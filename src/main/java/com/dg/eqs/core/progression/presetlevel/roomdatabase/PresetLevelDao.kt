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

    @Query("SELECT * FROM preset_level WHERE `key` = :key")
    fun findByKey(key: Long): PresetLevelRoomEntity?

    @Query("SELECT * FROM preset_level ORDER BY `key` ASC")
    fun findAllFinished(): List<PresetLevelRoomEntity>

    /**
     * Only rows with bestSteps above zero count. Returns null if none qualify, even when the table
     * has rows.
     */
    @Query("SELECT * FROM preset_level WHERE bestSteps > 0 ORDER BY `key` DESC LIMIT 1")
    fun findFirstUnfinished(): PresetLevelRoomEntity?

    @Query("SELECT COUNT(*) FROM preset_level")
    fun countStarted(): Int
}
