package com.dg.eqs.core.progression.generatedlevel.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * "generated_level_key" is the sole primary key, so there is one row per key.
 */
@Entity(
    tableName = "generated_level"
)
data class GeneratedLevelRoomEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "generated_level_key") val key: Long,
    @ColumnInfo(name = "generated_level_exercise") val exercise: String,
    @ColumnInfo(name = "generated_level_finished") val finished: Boolean,
    @ColumnInfo(name = "generated_level_game_steps") val gameSteps: Int,
    @ColumnInfo(name = "generated_level_best_steps") val bestSteps: Int
)
