/*
 * Checks the game board in three ways. First, a GameGrid inflated from its layout and laid out at
 * 600 by 400 must show a GameDraft's symbols at the draft's own coordinates. Second, a
 * ScrollTracker must turn touch sequences into GridScroll commands for its observers. Third,
 * GameDraft.findTouched must map a point to an operand. The draft is built once from stored
 * notation through OriginMapper and GamePencil, moved onto the board and shared by all three
 * tests.
 */
package com.dg.eqs.core.visualization

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dg.eqs.base.Panel.PanelParams
import com.dg.eqs.base.font.Font
import com.dg.eqs.base.font.Size
import com.dg.eqs.core.interaction.Touch
import com.dg.eqs.core.interaction.Touch.TouchPhase
import com.dg.eqs.core.interaction.scroll.GridScroll
import com.dg.eqs.core.interaction.scroll.ScrollTracker
import com.dg.eqs.core.mapping.CacheDataSource
import com.dg.eqs.core.mapping.OriginMapper
import com.dg.eqs.page.game.GameDraft
import com.dg.eqs.page.game.GameGrid
import com.dg.eqs.page.game.GamePencil
import com.dg.xequals1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameGridTest {

    /**
     * The pencil's font and spacing decide every symbol's size, so the tests read positions and
     * extents back from the draft instead of assuming numbers.
     */
    private val pencil = GamePencil(Font(Typeface.DEFAULT, 40f), 4, 4, 0, 2, 2, 2, 2, 4, 4)

    // x + 1 = 3/4, placed at (100, 150) on the board
    private val draft = GameDraft(OriginMapper(), pencil)
        .build(CacheDataSource().toOrigin("=[+±[+x,+1],+/[+3,+4]]")).moveX(100).moveY(150)

    /**
     * Measuring with EXACTLY specs and laying out at 600 by 400 gives the grid its final size
     * before any draft is bound.
     */
    private fun board(): GameGrid {
        val grid = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.grid_game, null) as GameGrid
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 600, 400)
        return grid
    }

    /**
     * single() throws when no element or more than one prints as the text, so each text asked for
     * must occur exactly once in the draft.
     */
    private fun symbol(text: String) = draft.elements.single { it.toString() == text }

    private fun touch(x: Int, y: Int, phase: TouchPhase = TouchPhase.INITIAL) = Touch(x, y, phase)

    @Test
    fun `the board shows the equation's symbols at their positions over the grid`() {
        val grid = board()
        grid.bindDraft(draft)

        val views = (0 until grid.childCount).map { grid.getChildAt(it) }
        assertTrue(views.filterIsInstance<ImageView>().size > 4)
        val shown = views.filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }
        assertEquals(listOf("x", "+", "1", "=", "3", "", "4"), shown.map { it.text.toString() })
        // Visible text views and draft elements are paired in order, so the grid must add symbol
        // views in the draft's element order, each with exactly the element's x, y, width and
        // height.
        shown.zip(draft.elements).forEach { (view, symbol) ->
            val params = view.layoutParams as PanelParams
            assertEquals(listOf(symbol.x, symbol.y, symbol.width, symbol.height),
                listOf(params.left, params.top, params.width, params.height))
        }
        assertEquals(100, (shown[0].layoutParams as PanelParams).left)
    }

    @Test
    fun `a drag outside the equation scrolls the grid, clamped to keep the equation in view`() {
        val grid = board()
        val tracker = ScrollTracker()
        tracker.setGridSize(Size(600, 400))
        val commands = mutableListOf<GridScroll>()
        tracker.commands addObserver { commands += it }

        // The first touch at (10, 10) lies outside the equation placed at (100, 150), so it emits
        // Idle. The move to (40, 20) scrolls by 30 and 10. The jump to x 2000 would be 1960 but is
        // cut to 600 - draft.right, the room between the equation's right edge and the grid's
        // width, with y unchanged. Lifting the finger emits Stop.
        tracker.onTouch(draft, touch(10, 10))
        tracker.onTouch(draft, touch(40, 20, TouchPhase.ENSUING))
        tracker.onTouch(draft, touch(2000, 20, TouchPhase.ENSUING))
        tracker.onTouch(draft, touch(2000, 20, TouchPhase.CEASING))
        assertEquals(listOf(GridScroll.Idle, GridScroll.ScrollGridX(30), GridScroll.ScrollGridY(10),
            GridScroll.ScrollGridX(600 - draft.right), GridScroll.ScrollGridY(0), GridScroll.Stop), commands)

        val stroke = grid.getChildAt(2).layoutParams as PanelParams // the centre line, after the two marks
        val before = stroke.top
        // scrollY shifts the children's PanelParams in place, so the params object read before now
        // shows a top 10 further down.
        grid.scrollY(10)
        assertEquals(before + 10, stroke.top)

        commands.clear()
        // A drag that starts on the equation itself is no grid scroll: no command at all is
        // emitted, not even Idle.
        tracker.onTouch(draft, touch(draft.centerX, draft.centerY))
        tracker.onTouch(draft, touch(draft.centerX - 50, draft.centerY, TouchPhase.ENSUING))
        tracker.onTouch(draft, touch(draft.centerX - 50, draft.centerY, TouchPhase.CEASING))
        assertEquals(emptyList<GridScroll>(), commands)
    }

    @Test
    fun `a touch on the board finds the touched operand, never an operator or a fraction bar`() {
        listOf("x", "1", "3", "4").forEach {
            val operand = symbol(it)
            // assertSame requires the very element object of the draft, not an equal copy.
            assertSame(operand, draft.findTouched(touch(operand.centerX, operand.centerY)))
        }
        listOf("+", "=", "/").forEach {
            val other = symbol(it)
            assertNull(draft.findTouched(touch(other.centerX, other.centerY)))
        }
    }
}
