package com.dg.eqs.core.progression.presetlevel.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * "preset_level_key" alone is the primary key, so inserts with an existing key overwrite that row.
 */
@Entity(
    tableName = "preset_level",
    primaryKeys = ["preset_level_key"]
)
data class PresetLevelRoomEntity(
    @ColumnInfo(name = "preset_level_key") val key: Long,
    @ColumnInfo(name = "preset_level_exercise") val exercise: String,
    @ColumnInfo(name = "preset_level_finished") val finished: Boolean,
    @ColumnInfo(name = "preset_level_game_steps") val gameSteps: Int,
    @ColumnInfo(name = "preset_level_best_steps") val bestSteps: Int
)
