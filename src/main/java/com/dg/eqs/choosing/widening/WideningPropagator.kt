package com.dg.eqs.choosing.widening

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.choosing.Choice
import com.dg.eqs.core.visualization.Draft

class WideningPropagator(private val delayer: WideningDelayer) {

    // Widens once after the delay, then schedules the next step.
    fun scheduleWidening(source: Choice) {
        // Each delay cancels the pending step, so only one is queued; the loop repeats until
        // cancel.
        delayer delay {
            spreadFrom(source)
            scheduleWidening(source)
        }
    }

    fun cancel() = delayer.cancel()

    private fun spreadFrom(choice: Choice) {
        // Order matters: spreadRight reads left, right and next after spreadLeft has already
        // changed the content.
        spreadLeft(choice)
        spreadRight(choice)
    }

    private fun spreadLeft(choice: Choice) = spreadTo(choice) { choice choose it }

    /**
     * Only a left candidate is chosen; a right or next candidate that passes still ends the search
     * unchanged.
     */
    private fun spreadRight(choice: Choice) = spreadTo(choice) {
        if (it === choice.left) {
            choice choose it
        }
    }

    // Checks the right, next and left drafts in turn and spreads to the first one that passes.
    private fun spreadTo(choice: Choice, spread: (Draft<out Term>) -> Unit) {
        // A blocked check falls through to the next candidate; empty content changes nothing.
        choice.right?.let {
            if (!canSpreadLeft(it, choice)) {
                spread(it)
                return
            }
        }
        choice.next?.let {
            if (!canSpreadRight(it, choice)) {
                spread(it)
                return
            }
        }
        choice.left?.let {
            if (!hasNoLeft(it)) {
                spread(it)
                return
            }
        }
    }

    private fun hasNoRight(choice: Choice): Boolean = choice.right == null

    private fun hasNoNext(choice: Choice): Boolean = choice.next == null

    private fun hasNoLeft(draft: Draft<out Term>): Boolean = draft.parentDraft == null

    private fun hasNoLeftGrandchild(draft: Draft<out Term>): Boolean = draft.parentDraft?.parentDraft == null

    private fun hasNoRightChild(draft: Draft<out Term>): Boolean = draft.previousDraft == null

    private fun hasNoNeighbour(draft: Draft<out Term>): Boolean = draft.nextDraft == null

    private fun canSpreadLeft(draft: Draft<out Term>, choice: Choice): Boolean =
        hasNoLeftGrandchild(draft) && hasNoRightChild(draft) && hasNoNext(choice)

    private fun canSpreadRight(draft: Draft<out Term>, choice: Choice): Boolean =
        hasNoLeftGrandchild(draft) && hasNoNeighbour(draft) && hasNoRight(choice)
}
