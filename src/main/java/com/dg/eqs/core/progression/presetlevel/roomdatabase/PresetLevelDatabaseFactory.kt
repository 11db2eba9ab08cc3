/*
 * Supplies the preset-level Room database, built from the application context under its own file
 * name, apart from the generated-level one.
 */
package com.dg.eqs.core.progression.presetlevel.roomdatabase

import android.app.Application
import androidx.room.Room

class PresetLevelDatabaseFactory(private val application: Application)
    : PresetLevelDatabaseProvider {

    /**
     * Each read builds a new instance; a version change without a migration recreates the tables.
     */
    override val database: PresetLevelRoomDatabase
        get() = Room
            .databaseBuilder(
                application,
                PresetLevelRoomDatabase::class.java,
                "xequals1_v1_preset_level_database"
            )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
}
