/*
 * Builds the event level database by name. The getter has no backing field, so each read builds a
 * new instance.
 */
package com.dg.eqs.core.progression.eventlevel.roomdatabase

import android.app.Application

import androidx.room.Room

class RoomEventLevelDatabaseProvider(private val application: Application) :
    EventLevelDatabaseProvider {
  override val database: EventLevelRoomDatabase
    get() =
        Room.databaseBuilder(
                application,
                EventLevelRoomDatabase::class.java,
                EventLevelRoomDatabase.DATABASE_NAME)
            .run {
              // Schema changes without a migration wipe the stored data.
              fallbackToDestructiveMigration()

              allowMainThreadQueries()
            }
            .build()
}
