/*
 * Turns Android motion events into the game's touches.
 */
package com.dg.eqs.page.game

import android.view.MotionEvent
import com.dg.eqs.core.interaction.Touch
import com.dg.eqs.core.interaction.Touch.TouchPhase

/**
 * Reads the board's motion events as touches in board pixels: down starts a gesture, a move goes
 * on with it, up ends it and cancel aborts it. Other events are no touch.
 */
class GameInput {

    /**
     * actionMasked drops the pointer index, so secondary-pointer downs and ups fall into the null
     * branch. The x and y are the event's first pointer coordinates truncated to whole pixels, for
     * example 12.9 becoming 12.
     */
    fun toTouch(event: MotionEvent): Touch? = when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> TouchPhase.INITIAL
        MotionEvent.ACTION_MOVE -> TouchPhase.ENSUING
        MotionEvent.ACTION_UP -> TouchPhase.CEASING
        MotionEvent.ACTION_CANCEL -> TouchPhase.ABORTED
        else -> null
    }?.let { Touch(event.x.toInt(), event.y.toInt(), it) }
}
