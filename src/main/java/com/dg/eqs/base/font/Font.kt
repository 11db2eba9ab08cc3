/*
 * Pairs a typeface with a text size and measures a string's pixel width and height by laying it
 * out with those settings.
 */
package com.dg.eqs.base.font

import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

data class Font(val type: Typeface, val size: Float) {

  fun scale(value: Float) = Font(type, size * value)

  fun measure(text: String): Size {
    val paint = TextPaint()
    paint.typeface = type
    paint.textSize = size
    val layout = StaticLayout(text, paint, Int.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL,
        1f, 0f, false)
    return Size(layout.getLineWidth(0).toInt(), layout.height)
  }
}
