/*
 * Builds a DraftPanel from an exercise in stored notation and checks the layout it gives its
 * TextView children through PanelParams. Only visible children count. The fraction bar among them
 * is a child with empty text and a drawn background. Row order, stacking and vertical placement
 * are read from the params' left, top, width and height.
 */
package com.dg.eqs.core.visualization

import android.view.View
import android.widget.TextView
import com.dg.eqs.base.Panel.PanelParams
import com.dg.eqs.core.mapping.CacheDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DraftPanelTest {

    @Test
    fun `a draft panel shows the symbols in reading order, the fraction stacked, brackets round the inner sum`() {
        val panel = DraftPanel(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        // 2 * (x + 1) = 3/4
        panel.setExercise(CacheDataSource().toOrigin("=[+*[+2,+±[+x,+1]],+/[+3,+4]]"))

        val shown = (0 until panel.childCount).map { panel.getChildAt(it) as TextView }
            .filter { it.visibility == View.VISIBLE }
        val params = shown.map { it.layoutParams as PanelParams }
        // Index 9, the empty text, is the bar, so params.drop(8) below yields the numerator 3, the
        // bar and the denominator 4 in that order, and the row check covers the symbols from "2"
        // through "3".
        assertEquals(listOf("2", "*", "(", "x", "+", "1", ")", "=", "3", "", "4"), shown.map { it.text.toString() })

        // The row reads left to right without overlap, up to the fraction
        (1..8).forEach { assertTrue(params[it].left >= params[it - 1].left + params[it - 1].width) }
        // Numerator over the bar over the denominator, the bar a drawn stroke as wide as they are
        val (top, bar, bottom) = params.drop(8)
        assertEquals(top.top + top.height, bar.top)
        assertEquals(bar.top + bar.height, bottom.top)
        assertEquals(bar.left + bar.width, top.left + top.width)
        assertTrue(shown[9].background != null && bar.width >= maxOf(top.width, bottom.width))
        // The whole exercise starts inside the panel, level with the row's centre
        assertEquals(0, params.minOf { it.top })
        // Centres are taken with integer halving, so a gap of up to 2 pixels between the first
        // symbol's centre and the bar's centre is accepted.
        assertTrue(Math.abs(params[0].top + params[0].height / 2 - (bar.top + bar.height / 2)) <= 2)
    }
}
