/*
 * Describes one stored preset level; with key as primary key, insert and insertAll replace rows
 * sharing a key.
 */
package com.dg.eqs.core.progression.presetlevel.roomdatabase

import androidx.room.Entity

@Entity(
    tableName = "preset_level",
    primaryKeys = ["key"]
)
data class PresetLevelRoomEntity(
    val key: Long,
    val exercise: String,
    val finished: Boolean,
    val gameSteps: Int,
    val bestSteps: Int
)
