/*
 * Declares the generated-level Room schema: one table of level entities, version 1, with no
 * exported schema file.
 */
package com.dg.eqs.core.progression.generatedlevel.roomdatabase

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    exportSchema = false,
    version = 1,
    entities = [GeneratedLevelRoomEntity::class]
)
abstract class GeneratedLevelRoomDatabase : RoomDatabase() {

    abstract fun generatedLevelDao(): GeneratedLevelDao
}
