/*
 * Gives status text at a level's start, after an unfinished step, and after the origin is
 * satisfied.
 */
package com.dg.eqs.orchestration

import com.dg.eqs.base.resource.StringRes
import com.dg.eqs.level.Level

interface StatusRepository {

    fun fetchLevelStatus(level: Level<*>): StringRes

    fun fetchStepStatus(level: Level<*>, steps: GameSteps): StringRes

    fun fetchFinalStatus(level: Level<*>, steps: GameSteps): StringRes
}
