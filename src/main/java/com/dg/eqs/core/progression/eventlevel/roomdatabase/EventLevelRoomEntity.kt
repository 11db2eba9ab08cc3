/*
 * One stored event level row, keyed by key, with its exercise, finished flag and step counts.
 */
package com.dg.eqs.core.progression.eventlevel.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event_level_table")
data class EventLevelRoomEntity(
    @PrimaryKey val key: Long,
    val exercise: String,
    val finished: Boolean,
    val gameSteps: Int,
    val bestSteps: Int
)
