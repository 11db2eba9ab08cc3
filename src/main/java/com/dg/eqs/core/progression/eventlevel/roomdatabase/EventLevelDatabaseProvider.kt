/*
 * Supplies the event level Room database to code that needs it.
 */
package com.dg.eqs.core.progression.eventlevel.roomdatabase

interface EventLevelDatabaseProvider {
  val database: EventLevelRoomDatabase
}
