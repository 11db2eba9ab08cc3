/*
 * Converts touch events into GridScroll commands that are published through commands. A touch that
 * starts outside the draft begins a scroll and emits Idle. Each later ENSUING touch emits
 * ScrollGridX and then ScrollGridY with the finger's movement since the previous touch, clamped
 * against the draft's gaps and overflows relative to the grid. Any phase other than INITIAL or
 * ENSUING emits Stop, but only while a scroll is running. setGridSize should come first, because
 * every limit is measured against gridWidth and gridHeight.
 */
package com.dg.eqs.core.interaction.scroll

import com.dg.eqs.base.font.Size
import com.dg.eqs.base.observation.ObservableValue
import com.dg.eqs.core.interaction.Touch
import com.dg.eqs.core.interaction.Touch.TouchPhase
import com.dg.eqs.core.visualization.Draft

class ScrollTracker {

    /**
     * The grid size stays 0 until setGridSize; the origin is never moved from 0.
     */
    private var gridWidth = 0

    private var gridHeight = 0

    private var originX = 0

    private var originY = 0

    private var scrolling = false

    /**
     * This is read only while scrolling is true, which needs an earlier INITIAL touch, and onTouch
     * has stored that touch, so the lateinit is always set before it is read.
     */
    private lateinit var previousTouch : Touch

    val commands = ObservableValue<GridScroll>()

    fun setGridSize(gridSize : Size) {
        gridWidth = gridSize.width
        gridHeight = gridSize.height
    }

    fun onTouch(draft : Draft<*>, touch : Touch) {
        if (touch.phase == TouchPhase.INITIAL)
            beginScroll(draft, touch)

        else if (touch.phase == TouchPhase.ENSUING)
            recordScroll(draft, touch)

        else
            endScroll()

        // This is stored after handling, so the deltas in recordScroll compare this touch with the
        // one before it.
        previousTouch = touch
    }

    private fun endScroll() {
        if (scrolling) {
            appendStop()
            scrolling = false
        }
    }

    private fun clampScrollLeft(draft : Draft<*>, amount : Int) =
        amount.coerceAtMost(leftScrollLimit(draft))

    private fun clampScrollDown(draft : Draft<*>, amount : Int) =
        amount.coerceAtMost(downScrollLimit(draft))

    private fun clampScrollUp(draft : Draft<*>, amount : Int) =
        amount.coerceAtMost(upScrollLimit(draft))

    private fun clampScrollRight(draft : Draft<*>, amount : Int) =
        amount.coerceAtMost(rightScrollLimit(draft))

    private fun appendIdle() =
        commands.notifyObservers(GridScroll.Idle)

    private fun appendStop() =
        commands.notifyObservers(GridScroll.Stop)

    /**
     * Observers always get ScrollGridX before ScrollGridY, even though the vertical delta is
     * computed first. Touches outside a scroll emit nothing.
     */
    private fun recordScroll(draft : Draft<*>, touch : Touch) {
        if (scrolling) {
            val scrollY = verticalDelta(draft, touch)
            val scrollX = horizontalDelta(draft, touch)
            appendScrollX(scrollX)
            appendScrollY(scrollY)
        }
    }

    private fun appendScrollY(scrollY : Int) =
        commands.notifyObservers(GridScroll.ScrollGridY(scrollY))

    private fun appendScrollX(scrollX : Int) =
        commands.notifyObservers(GridScroll.ScrollGridX(scrollX))

    /**
     * A touch that lands inside the draft starts no scroll, so the ENSUING touches that follow it
     * are ignored.
     */
    private fun beginScroll(draft : Draft<*>, touch : Touch) {
        if (!(draft containsTouch touch)) {
            scrolling = true
            appendIdle()
        }
    }

    /**
     * Each gap and overflow helper returns 0 when its condition fails, so none of them is ever
     * negative.
     */
    private fun rightGap(draft : Draft<*>) =
        if (draft.right < gridWidth) gridWidth - draft.right else 0

    private fun rightOverflow(draft : Draft<*>) =
        if (draft.right > gridWidth) draft.right - gridWidth else 0

    private fun topGap(draft : Draft<*>) =
        if (draft.y > originY) draft.y else 0

    private fun topOverflow(draft : Draft<*>) =
        if (draft.y < originY) -draft.y else 0

    private fun bottomGap(draft : Draft<*>) =
        if (draft.bottom < gridHeight) gridHeight - draft.bottom else 0

    private fun bottomOverflow(draft : Draft<*>) =
        if (draft.bottom > gridHeight) draft.bottom - gridHeight else 0

    private fun leftGap(draft : Draft<*>) =
        if (draft.x > originX) draft.x else 0

    private fun leftOverflow(draft : Draft<*>) =
        if (draft.x < originX) -draft.x else 0

    /**
     * Example: gridWidth 100, draft x 10, right 60. The draft fits, so the limit is leftGap, 10,
     * and a leftward move of 25 is clamped to 10. If right were 130, the limit would be
     * rightOverflow, 30, and the full 25 would pass.
     */
    private fun leftScrollLimit(draft : Draft<*>) =
        if (draft.right <= gridWidth) leftGap(draft) else rightOverflow(draft)

    private fun downScrollLimit(draft : Draft<*>) =
        if (draft.bottom <= gridHeight) bottomGap(draft) else topOverflow(draft)

    private fun rightScrollLimit(draft : Draft<*>) =
        if (draft.right <= gridWidth) rightGap(draft) else leftOverflow(draft)

    private fun upScrollLimit(draft : Draft<*>) =
        if (draft.bottom <= gridHeight) topGap(draft) else bottomOverflow(draft)

    /**
     * A negative delta is negated, clamped as a leftward amount, then negated back. Example: a
     * move from x 50 to x 20 with a limit of 10 gives -10. A zero delta goes through
     * clampScrollRight and stays 0.
     */
    private fun horizontalDelta(draft : Draft<*>, touch : Touch) =
        (touch.x - previousTouch.x).let { if (it < 0) -clampScrollLeft(draft, -it) else clampScrollRight(draft, it) }

    private fun verticalDelta(draft : Draft<*>, touch : Touch) =
        (touch.y - previousTouch.y).let { if (it < 0) -clampScrollUp(draft, -it) else clampScrollDown(draft, it) }
}
