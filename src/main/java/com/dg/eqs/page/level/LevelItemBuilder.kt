/*
 * Turns a level into a list row by copying its exercise and choosing step text from its score.
 */
package com.dg.eqs.page.level

import com.dg.eqs.base.resource.StringRes
import com.dg.eqs.level.Level
import com.dg.xequals1.R

class LevelItemBuilder {

    /**
     * Branches are checked in order, so negative scores also reach else; a score of 42 yields the
     * some-steps string with 42 as its argument.
     */
    private fun buildStepsText(level: Level<*>): StringRes {
        return when {
            level.score == 0 -> StringRes(R.string.level_item_no_steps)
            level.score == 1 -> StringRes(R.string.level_item_one_step)
            level.score > 99 -> StringRes(R.string.level_item_many_steps)
            else -> StringRes(R.string.level_item_some_steps, level.score)
        }
    }

    fun build(level: Level<*>): LevelItem {
        return LevelItem(
            exercise = level.exercise,
            steps = buildStepsText(level),
        )
    }

}
