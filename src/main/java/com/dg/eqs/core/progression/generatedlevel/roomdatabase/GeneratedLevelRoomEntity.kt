/*
 * Describes one stored generated level; key is the primary key, so inserting an equal key replaces
 * the row.
 */
package com.dg.eqs.core.progression.generatedlevel.roomdatabase

import androidx.room.Entity

@Entity(
    tableName = "generated_level",
    primaryKeys = ["key"]
)
data class GeneratedLevelRoomEntity(
    val key: Long,
    val exercise: String,
    val finished: Boolean,
    val gameSteps: Int,
    val bestSteps: Int
)
