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
        // widenToParent sees the content that widenToFirstAccepted produced.
        widenToFirstAccepted(target, source)
        widenToParent(target, source)
    }

    private fun widenToParent(choice: Choice, source: Choice) =
        spreadWhereAccepted(choice, source) {
            // A previous or next candidate the source allows still stops the search unchanged.
            if (it === choice.parent) {
                choice choose it
            }
        }

    private fun widenToFirstAccepted(choice: Choice, source: Choice) =
        spreadWhereAccepted(choice, source) { choice choose it }

    // Checks the previous, next and parent drafts in turn and spreads to the first one the source
    // allows.
    private fun spreadWhereAccepted(
        choice: Choice,
        source: Choice,
        spread: (Draft<out Term>) -> Unit
    ) {
        choice.previous?.let {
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
        choice.parent?.let {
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
