package com.dg.eqs.core.interaction.scroll

/**
 * Commands sent by ScrollTracker. A drag sends Idle, then one X and one Y shift per move, then
 * Stop.
 */
sealed class GridScroll {
    
    /**
     * stops the actively scrolling grid
     */
    object Stop : GridScroll()

    /**
     * activates the active grid as scrolling grid
     */
    object Idle : GridScroll()

    /**
     * scrolls the grid on the x axis
     *
     * @param amountX the shift on the x axis
     */
    data class ScrollGridX(val amountX : Int) : GridScroll()

    /**
     * scrolls the grid on the y axis
     *
     * @param amountY the shift on the y axis
     */
    data class ScrollGridY(val amountY : Int) : GridScroll()
}
