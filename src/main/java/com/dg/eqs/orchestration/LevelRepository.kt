/*
 * Loads the current or next level and saves step progress. A null current level makes LevelFlow
 * show Empty.
 */
package com.dg.eqs.orchestration

import com.dg.eqs.level.Level

interface LevelRepository {

    fun getCurrentLevel(): Level<*>?

    fun getNextLevel(): Level<*>

    fun saveProgress(level: Level<*>, steps: GameSteps)
}
