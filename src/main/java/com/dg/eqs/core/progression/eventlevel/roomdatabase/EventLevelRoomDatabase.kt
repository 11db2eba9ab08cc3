/*
 * Room database holding only the event level table at schema version 1; the DAO accessor is
 * generated by Room.
 */
package com.dg.eqs.core.progression.eventlevel.roomdatabase

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [EventLevelRoomEntity::class],
    version = 1,
    exportSchema = false)
abstract class EventLevelRoomDatabase : RoomDatabase() {
  abstract fun getEventLevelDao(): EventLevelDao

  companion object {
    const val DATABASE_NAME = "xequals1_v1_event_level_database"
  }
}
