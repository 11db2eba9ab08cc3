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
     * PresetLevelDaoImpl runs its own query: an unfinished level, which one not fixed when there are
     * several. Returns null when no level is unfinished.
     */
    @Query("SELECT * FROM preset_level WHERE bestSteps > 0 ORDER BY `key` DESC LIMIT 1")
    fun findFirstUnfinished(): PresetLevelRoomEntity?

    @Query("SELECT COUNT(*) FROM preset_level")
    fun countStarted(): Int
}
