/*
 * Holds one touch sample: its coordinates and its gesture phase. Chooser passes it to
 * Draft.findTouched to find the term under the finger.
 */
package com.dg.eqs.core.interaction

import com.dg.eqs.core.visualization.Draft

/**
 * The player's finger on the board: where it is, in board pixels, and the phase of its gesture.
 */
data class Touch(val x: Int, val y: Int, val phase: TouchPhase) {

    enum class TouchPhase { INITIAL, ENSUING, CEASING, ABORTED }

    /**
     * True when the touch lies inside the draft's box (right and bottom edges excluded).
     */
    fun hits(draft: Draft<*>) = x >= draft.x && x < draft.right && y >= draft.y && y < draft.bottom
}
