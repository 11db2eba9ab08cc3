/*
 * Adds integer-coordinate drawing helpers to Path; each starts a new contour at the first point,
 * then draws a cubic Bézier curve or a straight line.
 */
package com.dg.eqs.base.extensions

import android.graphics.Path

fun Path.addArc(
    x0: Int, y0: Int,
    x1: Int, y1: Int,
    x2: Int, y2: Int,
    x3: Int, y3: Int
) {
    moveTo(x0.toFloat(), y0.toFloat())
    // x1,y1 and x2,y2 are control points; the curve ends at x3,y3.
    cubicTo(
        x1.toFloat(), y1.toFloat(),
        x2.toFloat(), y2.toFloat(),
        x3.toFloat(), y3.toFloat()
    )
}

fun Path.addLine(
    x0: Int, y0: Int,
    x1: Int, y1: Int
) {
    moveTo(x0.toFloat(), y0.toFloat())
    lineTo(x1.toFloat(), y1.toFloat())
}
