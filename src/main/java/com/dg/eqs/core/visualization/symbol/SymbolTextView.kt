/*
 * Shows one movable symbol as centered white text. A text symbol sets the text, typeface and font
 * size and removes the background. A scaled symbol clears the text and shows the horizontal stroke
 * drawable as its background. Each setter runs only when its value differs, and the last
 * background resource id is cached so repeated setBackgroundResource calls are skipped.
 */
package com.dg.eqs.core.visualization.symbol

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.dg.eqs.base.extensions.fontSize
import com.dg.eqs.base.extensions.fontType
import com.dg.eqs.base.extensions.textColor
import com.dg.eqs.core.visualization.scaled.ScaledSymbol
import com.dg.eqs.core.visualization.text.TextSymbol
import com.dg.xequals1.R

internal class SymbolTextView(context: Context) : AppCompatTextView(context) {
    private var backgroundRes = 0

    init {
        gravity = Gravity.CENTER
        textColor(Color.WHITE)
    }

    private fun clearText() {
        if (text != "") text = ""
        setBackgroundWhenNecessary(R.drawable.stroke_horizontal)
    }

    private fun bindText(symbol: TextSymbol<*>) {
        if (text != symbol.getText())
            text = symbol.getText()
        if (fontType != symbol.typeface)
            fontType = symbol.typeface
        if (fontSize != symbol.fontSize)
            fontSize = symbol.fontSize
        setBackgroundWhenNecessary(0)
    }

    private fun setBackgroundWhenNecessary(resId: Int) {
        if (backgroundRes != resId) {
            backgroundRes = resId
            this.setBackgroundResource(resId)
        }
    }

    /**
     * A symbol of any other kind leaves the view unchanged.
     */
    fun bind(symbol: MovableSymbol<*>) {
        if (symbol is TextSymbol<*>) {
            bindText(symbol)
        } else if (symbol is ScaledSymbol<*>) {
            clearText()
        }
    }
}
