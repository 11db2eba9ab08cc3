/*
 * Keeps a pool of SymbolTextViews in step with a list of movable symbols. setSymbols first hides
 * pooled views past the end of the list, then grows the pool to fit, then binds each symbol to the
 * view at the same index and copies the symbol's size and position into that view's panel params.
 * This class never removes views, so the pool stays as large as the longest list seen.
 */
package com.dg.eqs.core.visualization.symbol

import android.content.Context
import android.util.AttributeSet
import com.dg.eqs.base.Panel
import com.dg.eqs.base.extensions.toggleVisibleGone

open class SymbolLayout(context: Context, attrs: AttributeSet) : Panel(context, attrs) {

    private val symbolViews = mutableListOf<SymbolTextView>()

    /**
     * The view's size and position are compared with the symbol's, the same mapping that
     * applyLayout writes.
     */
    private fun isUpToDate(view: SymbolTextView, symbol: MovableSymbol<*>): Boolean {
        val params = view.layoutParams as PanelParams
        return (
                params.width == symbol.width
                        && params.height == symbol.height
                        && params.left == symbol.x
                        && params.top == symbol.y
                )
    }

    private fun applyLayout(view: SymbolTextView, symbol: MovableSymbol<*>) {
        // Returning early on equal params avoids reassigning layoutParams, which would request a
        // new layout.
        if (isUpToDate(view, symbol)) return
        val params = view.layoutParams as PanelParams
        params.width = symbol.width
        params.height = symbol.height
        params.left = symbol.x
        params.top = symbol.y
        view.layoutParams = params
    }

    private fun addViews(list: List<MovableSymbol<*>>) {
        // A negative count runs no iterations, so a shorter list adds no views.
        repeat(list.size - symbolViews.size) {
            val view = SymbolTextView(context)
            symbolViews.add(view)
            addView(view)
        }
    }

    private fun updateVisibility(list: List<MovableSymbol<*>>) {
        symbolViews.forEachIndexed { index, symbolTextView ->
            val isInRange = (index <= list.lastIndex)
            symbolTextView.toggleVisibleGone(isInRange)
        }
    }

    private fun bindSymbols(list: List<MovableSymbol<*>>) {
        list.forEachIndexed { index, symbol ->
            val symbolView = symbolViews[index]
            symbolView.bind(symbol)
            applyLayout(symbolView, symbol)
        }
    }

    fun setSymbols(symbols: List<MovableSymbol<*>>) {
        // With a pool of 3 and a list of 2, view 2 becomes gone. With a list of 5, views 0 to 2
        // stay visible and 2 new views are added.
        updateVisibility(symbols)
        addViews(symbols)
        bindSymbols(symbols)
    }
}
