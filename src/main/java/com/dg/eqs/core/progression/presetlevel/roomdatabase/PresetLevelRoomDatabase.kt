/*
 * Declares the preset-level Room schema: one table of level entities, version 1, reached through
 * getPresetLevelDao.
 */
package com.dg.eqs.core.progression.presetlevel.roomdatabase

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    exportSchema = false,
    version = 1,
    entities = [PresetLevelRoomEntity::class]
)
abstract class PresetLevelRoomDatabase : RoomDatabase() {

    abstract fun getPresetLevelDao(): PresetLevelDao
}
