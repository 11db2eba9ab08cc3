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
        // Order matters: spreadToParent reads parent, previous and next after
        // spreadToFirstCandidate has already changed the content.
        spreadToFirstCandidate(choice)
        spreadToParent(choice)
    }

    private fun spreadToFirstCandidate(choice: Choice) = spreadTo(choice) { choice choose it }

    /**
     * Only a parent candidate is chosen; a previous or next candidate that passes still ends the
     * search unchanged.
     */
    private fun spreadToParent(choice: Choice) = spreadTo(choice) {
        if (it === choice.parent) {
            choice choose it
        }
    }

    // Checks the previous, next and parent drafts in turn and spreads to the first one that passes.
    private fun spreadTo(choice: Choice, spread: (Draft<out Term>) -> Unit) {
        // A blocked check falls through to the next candidate; empty content changes nothing. A
        // candidate is blocked when taking it would choose a side of the relation (a draft with no
        // parent) or every operand of one.
        choice.previous?.let {
            if (!takesSideWithPrevious(it, choice)) {
                spread(it)
                return
            }
        }
        choice.next?.let {
            if (!takesSideWithNext(it, choice)) {
                spread(it)
                return
            }
        }
        choice.parent?.let {
            if (!hasNoParent(it)) {
                spread(it)
                return
            }
        }
    }

    private fun hasNoPrevious(choice: Choice): Boolean = choice.previous == null

    private fun hasNoNext(choice: Choice): Boolean = choice.next == null

    private fun hasNoParent(draft: Draft<out Term>): Boolean = draft.parentDraft == null

    private fun hasNoGrandparent(draft: Draft<out Term>): Boolean = draft.parentDraft?.parentDraft == null

    private fun hasNoPreviousDraft(draft: Draft<out Term>): Boolean = draft.previousDraft == null

    private fun hasNoNextDraft(draft: Draft<out Term>): Boolean = draft.nextDraft == null

    // These two are true when the draft and the choice together hold every operand of a side.
    private fun takesSideWithPrevious(draft: Draft<out Term>, choice: Choice): Boolean =
        hasNoGrandparent(draft) && hasNoPreviousDraft(draft) && hasNoNext(choice)

    private fun takesSideWithNext(draft: Draft<out Term>, choice: Choice): Boolean =
        hasNoGrandparent(draft) && hasNoNextDraft(draft) && hasNoPrevious(choice)
}
