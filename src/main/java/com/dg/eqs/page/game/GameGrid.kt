/*
 * A symbol grid that overlays two selection marks, source and target, and an arrow from the top
 * centre of the source mark to a touch point. The marks are child views placed with PanelParams
 * taken from a term's bounds. The arrow is stroked in dispatchDraw after the children, so it lies
 * above both the symbols and the marks. Arrow and arrow-colour changes call invalidate, while
 * moving a mark relies on reassigning its layoutParams.
 */
package com.dg.eqs.page.game

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.dg.eqs.base.Panel.PanelParams
import com.dg.eqs.base.extensions.hide
import com.dg.eqs.base.extensions.show
import com.dg.eqs.base.resource.Color
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.symbol.SymbolGridView
import com.dg.eqs.core.interaction.Touch

class GameGrid(context: Context, attrs: AttributeSet) : SymbolGridView(context, attrs) {
    private val sourceMark = SelectionMarkView(context)
    private val targetMark = SelectionMarkView(context)
    private val arrowDrawer = ArrowDrawer(context)

    init {
        // Both marks stay hidden until setSource or setTarget gives them bounds and shows them.
        hideSourceMark()
        hideTargetMark()
        addView(sourceMark)
        addView(targetMark)
    }

    fun bindDraft(draft: Draft<*>) {
        setSymbols(draft.elements)
    }

    fun updateArrow(touch: Touch) {
        // The arrow starts from the source mark's current layout, so it is meaningful only after
        // setSource has placed that mark. The cast expects this grid to have assigned PanelParams.
        val layoutParams = sourceMark.layoutParams as PanelParams
        arrowDrawer.drawArrow(layoutParams.getCenterX(), layoutParams.top, touch.x, touch.y)
        invalidate()
    }

    fun setSource(source: Drafts<out Term>) {
        applyMarkLayout(sourceMark, source)
    }

    fun setTarget(target: Drafts<out Term>) {
        applyMarkLayout(targetMark, target)
    }

    private fun applyMarkLayout(mark: SelectionMarkView, term: Drafts<out Term>) {
        val layoutParams = mark.layoutParams as PanelParams
        layoutParams.width = term.width
        layoutParams.height = term.height
        layoutParams.left = term.minX
        layoutParams.top = term.minY
        // Reassigning the params, rather than only mutating them, makes the view pick up the new
        // size and position.
        mark.layoutParams = layoutParams
        mark.show()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children are drawn first, then the arrow is stroked over them.
        super.dispatchDraw(canvas)
        arrowDrawer.draw(canvas)
    }

    fun setArrowColor(color: Color) {
        arrowDrawer.setColor(color)
        invalidate()
    }

    fun setSourceColor(color: Color) {
        sourceMark.setColor(color)
    }

    fun setTargetColor(color: Color) {
        targetMark.setColor(color)
    }

    fun clearArrow() {
        arrowDrawer.clear()
        invalidate()
    }

    fun hideSourceMark() {
        sourceMark.hide()
    }

    fun hideTargetMark() {
        targetMark.hide()
    }
}
