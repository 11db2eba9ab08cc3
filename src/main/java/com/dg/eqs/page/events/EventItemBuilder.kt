/*
 * Turns an event level into a list row, choosing each score text by comparing the level's attempts
 * with its score.
 */
package com.dg.eqs.page.events

import com.dg.eqs.base.resource.HtmlRes
import com.dg.eqs.level.Level.EventLevel
import com.dg.xequals1.R

class EventItemBuilder {

    private fun buildPlayerScore(level: EventLevel): HtmlRes {
        return when {
            // Zero attempts shows the no-player-score text, whatever the score.
            level.attempts == 0 -> {
                HtmlRes(R.string.events_item_no_player_score)
            }
            // For example, 5 attempts against a score of 3 picks the worse text, while 3 against 3
            // or 2 against 3 falls through to the better one.
            level.attempts > level.score -> {
                HtmlRes(R.string.events_item_worse_player_score, level.attempts)
            }
            else -> {
                HtmlRes(R.string.events_item_better_player_score, level.attempts)
            }
        }
    }

    private fun buildTopScore(level: EventLevel): HtmlRes {
        // A score of 0 shows the no-top-score text, even when attempts are nonzero.
        return if (level.score == 0) {
            HtmlRes(R.string.events_item_no_top_score)
        } else {
            HtmlRes(R.string.events_item_set_top_score, level.score)
        }
    }

    fun build(level: EventLevel): EventItem =
        EventItem(
            exercise = level.exercise,
            playerScore = buildPlayerScore(level),
            topScore = buildTopScore(level)
        )
}
