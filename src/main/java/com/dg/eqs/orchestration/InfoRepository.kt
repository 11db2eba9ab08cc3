/*
 * Looks up the LevelInfo that LevelFlow shows when a level is displayed from its start.
 */
package com.dg.eqs.orchestration

import com.dg.eqs.core.information.LevelInfo
import com.dg.eqs.level.Level

interface InfoRepository {

    fun fetchLevelInfo(level: Level<*>): LevelInfo
}
