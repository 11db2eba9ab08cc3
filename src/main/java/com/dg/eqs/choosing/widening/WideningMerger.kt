package com.dg.eqs.choosing.widening

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.choosing.Choice
import com.dg.eqs.core.visualization.Draft

class WideningMerger(private val delayer: WideningDelayer) {

    // Widens once after the delay, then schedules the next step.
    fun widen(target: Choice, source: Choice) {
        // Each call replaces the pending step, so target keeps widening until cancel.
        delayer delay {
            widenBoth(target, source)
            widen(target, source)
        }
    }

    fun cancel() {
        delayer.cancel()
    }

    private fun widenBoth(target: Choice, source: Choice) {
        // widenLeft sees the content that widenRight produced.
        widenRight(target, source)
        widenLeft(target, source)
    }

    private fun widenLeft(choice: Choice, source: Choice) =
        spreadWhereAccepted(choice, source) {
            // A right or next candidate the source allows still stops the search unchanged.
            if (it === choice.left) {
                choice choose it
            }
        }

    private fun widenRight(choice: Choice, source: Choice) =
        spreadWhereAccepted(choice, source) { choice choose it }

    // Checks the right, next and left drafts in turn and spreads to the first one the source allows.
    private fun spreadWhereAccepted(
        choice: Choice,
        source: Choice,
        spread: (Draft<out Term>) -> Unit
    ) {
        choice.right?.let {
            if (acceptsDraft(it, source)) {
                spread(it)
                return
            }
        }
        choice.next?.let {
            if (acceptsDraft(it, source)) {
                spread(it)
                return
            }
        }
        choice.left?.let {
            if (acceptsDraft(it, source)) {
                spread(it)
                return
            }
        }
    }

    /**
     * Empty source content accepts every draft.
     */
    private fun acceptsDraft(draft: Draft<out Term>, source: Choice): Boolean = source allAccept draft
}
