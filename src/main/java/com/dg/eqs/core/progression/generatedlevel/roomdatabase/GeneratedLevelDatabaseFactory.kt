/*
 * Supplies the generated-level Room database, built from the application context under a fixed
 * file name.
 */
package com.dg.eqs.core.progression.generatedlevel.roomdatabase

import android.app.Application
import androidx.room.Room

class GeneratedLevelDatabaseFactory(private val application: Application)
    : GeneratedLevelDatabaseProvider {

    /**
     * Each read builds a new instance; a version change without a migration recreates the tables,
     * losing stored levels.
     */
    override val database: GeneratedLevelRoomDatabase
        get() = Room
            .databaseBuilder(
                application,
                GeneratedLevelRoomDatabase::class.java,
                "xequals1_v1_generated_level_database"
            )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
}
