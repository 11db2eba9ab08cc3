/*
 * The result types of a leaderboard lookup: one carries the screen's intent, and a singleton
 * stands for absence.
 */
package com.dg.eqs.base.gamification.result

import android.content.Intent

/**
 * An event's score board: the intent of its leaderboard screen, or none (no account signed in).
 */
sealed class ScoreBoardResult {

    class ScoreBoardPresent(val intent: Intent) : ScoreBoardResult()

    object ScoreBoardMissing : ScoreBoardResult()
}
