/*
 * Abstracts where the generated-level database comes from, so callers need not build it.
 */
package com.dg.eqs.core.progression.generatedlevel.roomdatabase

interface GeneratedLevelDatabaseProvider {

    val database: GeneratedLevelRoomDatabase
}
