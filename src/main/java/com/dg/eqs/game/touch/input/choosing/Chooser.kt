/*
 * Holds the two Choice objects of a drag gesture and updates them as touches arrive. attach starts
 * sources at the term under the finger, detach sets or clears targets, and reset cancels both
 * widenings. Choosing a new target cancels source widening, so the propagator and the merger do
 * not run together.
 */
package com.dg.eqs.game.touch.input.choosing

import com.dg.eqs.choosing.Choice
import com.dg.eqs.choosing.widening.WideningMerger
import com.dg.eqs.choosing.widening.WideningPropagator
import com.dg.eqs.core.interaction.Touch
import com.dg.eqs.core.visualization.Draft

/**
 * Chooses the source under the first touch, widening it while the touch is held, and the target
 * under the moving touch, widening it off the source.
 */
class Chooser(
    private val propagator: WideningPropagator,
    private val merger: WideningMerger
) {
    val sources = Choice()
    val targets = Choice()

    /**
     * A new gesture: the touched term becomes the only source and the last target is dropped.
     */
    fun attach(element: Draft<*>, touch: Touch) {
        // A touch on no term returns early, leaving the previous choices and any running widening
        // untouched.
        val touched = element.findTouched(touch) ?: return
        reset()
        if (targets.content.isNotEmpty()) targets.clearChoice()
        sources selectOnly touched
        propagator.scheduleWidening(sources)
    }

    /**
     * The touch moved: a term off the source becomes the target; back on the source or on no
     * term, the target is dropped.
     */
    fun detach(element: Draft<*>, touch: Touch) {
        val touched = element.findTouched(touch)
        when {
            // A target is dropped and its merge cancelled only when one exists; source widening
            // keeps running.
            touched == null || sources anyAccepts touched -> if (targets.content.isNotEmpty()) {
                merger.cancel()
                targets.clearChoice()
            }
            // A touch that stays on the current target changes nothing, so a merge in progress is
            // not restarted.
            targets anyAccepts touched -> Unit
            else -> {
                propagator.cancel()
                targets selectOnly touched
                merger.widen(targets, sources)
            }
        }
    }

    /**
     * Stops widening; the choices stay as they are until the next gesture.
     */
    fun reset() {
        propagator.cancel()
        merger.cancel()
    }
}
