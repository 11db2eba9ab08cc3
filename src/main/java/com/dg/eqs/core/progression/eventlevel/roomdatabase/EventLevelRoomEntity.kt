package com.dg.eqs.core.progression.eventlevel.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event_level")
data class EventLevelRoomEntity(
    @PrimaryKey @ColumnInfo(name = "event_level_key") val key: Long,
    @ColumnInfo(name = "event_level_exercise") val exercise: String,
    @ColumnInfo(name = "event_level_finished") val finished: Boolean,
    @ColumnInfo(name = "event_level_game_steps") val gameSteps: Int,
    @ColumnInfo(name = "event_level_best_steps") val bestSteps: Int
)
