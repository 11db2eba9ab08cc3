/*
 * Builds the StringRes values for the game page's status line from the level's kind and the
 * GameSteps so far, each with a single number argument.
 */
package com.dg.eqs.orchestration

import com.dg.eqs.base.resource.StringRes
import com.dg.eqs.level.Level
import com.dg.xequals1.R

/**
 * The level's name by its kind and key, the valid steps done so far, and the steps it was solved in.
 */
class GameStatusRepository : StatusRepository {

    /**
     * There is no else branch, so every kind of Level needs its own branch here.
     */
    override fun fetchLevelStatus(level: Level<*>) = when (level) {
        is Level.PresetLevel -> StringRes(R.string.game_status_preset_level, level.levelKey.rawKey)
        is Level.GeneratedLevel -> StringRes(R.string.game_status_generated_level, level.levelKey.rawKey)
        is Level.EventLevel -> StringRes(R.string.game_status_event_level, level.levelKey.rawKey)
    }

    override fun fetchStepStatus(level: Level<*>, steps: GameSteps) = when {
        // Only the latest step decides the text: an invalid last step shows the mistake string,
        // still with the count of done steps.
        steps.last().isInvalid -> StringRes(R.string.game_status_mistake, steps.countDone())
        else -> StringRes(R.string.game_status_steps, steps.countDone())
    }

    override fun fetchFinalStatus(level: Level<*>, steps: GameSteps) =
        StringRes(R.string.game_status_solved, steps.countDone())
}
