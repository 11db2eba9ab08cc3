/*
 * Room data access for event levels: lookup by key returns null when absent, and saving replaces
 * any row with the same key.
 */
package com.dg.eqs.core.progression.eventlevel.roomdatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EventLevelDao {
  @Query("SELECT * FROM event_level_table WHERE key = :key")
  fun findEventLevel(key: Long): EventLevelRoomEntity?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveEventLevel(eventLevelEntity: EventLevelRoomEntity)
}
