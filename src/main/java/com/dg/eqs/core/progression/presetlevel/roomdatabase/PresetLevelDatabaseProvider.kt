/*
 * Abstracts where the preset-level database comes from, so callers need not build it.
 */
package com.dg.eqs.core.progression.presetlevel.roomdatabase

interface PresetLevelDatabaseProvider {

    val database: PresetLevelRoomDatabase
}
