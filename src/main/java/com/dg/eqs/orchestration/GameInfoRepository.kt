/*
 * Implements InfoRepository without state; the level argument is never read.
 */
package com.dg.eqs.orchestration

import com.dg.eqs.lesson.arithmetic.HowToInfo
import com.dg.eqs.level.Level

/**
 * Every level opens with the "How to" page.
 */
class GameInfoRepository : InfoRepository {

    override fun fetchLevelInfo(level: Level<*>) = HowToInfo
}
