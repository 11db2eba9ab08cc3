/*
 * Holds one reusable Path for an arrow that arcs up from a start point and comes down onto an end
 * point, and strokes it with a tiled bitmap shader. drawArrow rewinds the path and rebuilds the
 * shaft and three tip lines. clear empties the path, and draw only strokes whatever path is
 * current, so a caller must invalidate its view after either one. setColor tints the shader
 * through a colour filter rather than setting a paint colour. The offsets are read from dimension
 * resources once, at construction.
 */
package com.dg.eqs.page.game

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import com.dg.eqs.base.extensions.addLine
import com.dg.eqs.base.extensions.addArc
import com.dg.eqs.base.extensions.getBitmapShader
import com.dg.eqs.base.extensions.getDimensionInFloat
import com.dg.eqs.base.extensions.getDimensionInInt
import com.dg.eqs.base.resource.Color
import com.dg.xequals1.R

class ArrowDrawer(context: Context) {
    private val path = Path()
    private val paint = Paint()
    private val endOffset = context.getDimensionInInt(R.dimen.game_arrow_end_offset)
    private val arcHeight = context.getDimensionInInt(R.dimen.game_arrow_arc_height)
    private val tipLength = context.getDimensionInInt(R.dimen.game_arrow_tip_length)

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = context.getDimensionInFloat(R.dimen.game_arrow_stroke_width)
        // The stroke takes its pixels from the arrow bitmap, repeated in both directions, so the
        // line shows that texture rather than a flat paint colour.
        paint.shader = context.getBitmapShader(R.drawable.arrow, Shader.TileMode.REPEAT)
    }

    /**
     * Example with arcHeight 40, endOffset 10, tipLength 20, from (100,300) to (200,300): the
     * shaft curves from (100,300) to (200,270), pulled towards (100,260) and (200,250). The stem
     * and both tips meet at (200,290), endOffset above the end point.
     */
    fun drawArrow(x1: Int, y1: Int, x2: Int, y2: Int) {
        resetPath()
        addArrow(x1, y1, x2, y2)
    }

    private fun addArrow(x1: Int, y1: Int, x2: Int, y2: Int) {
        addArrowShaft(x1, y1, x2, y2)
        addTips(x2, y2)
    }

    // Rises above the start point, then runs to just above the end point
    private fun addArrowShaft(x1: Int, y1: Int, x2: Int, y2: Int) {
        path.addArc(
            x1, y1,
            x1, y1 - arcHeight,
            x2, y2 - arcHeight - endOffset,
            x2, y2 - endOffset - tipLength
        )
    }

    /**
     * All three lines meet at (x, y - endOffset). The stem's top is at the shaft's end, so the
     * stem links the shaft to that meeting point.
     */
    private fun addTips(x: Int, y: Int) {
        addStem(x, y)
        addRightTip(x, y)
        addLeftTip(x, y)
    }

    private fun addRightTip(x: Int, y: Int) {
        // Runs from tipLength to the right and tipLength above the meeting point, diagonally down
        // to it. The left tip mirrors it.
        path.addLine(x + tipLength, y - endOffset - tipLength, x, y - endOffset)
    }

    private fun addLeftTip(x: Int, y: Int) {
        path.addLine(x - tipLength, y - endOffset - tipLength, x, y - endOffset)
    }

    private fun addStem(x: Int, y: Int) {
        path.addLine(x, y - endOffset - tipLength, x, y - endOffset)
    }

    private fun resetPath() {
        // rewind drops all lines and curves but keeps the path's internal storage, which suits
        // rebuilding the arrow on every touch update.
        path.rewind()
    }

    fun clear() {
        resetPath()
    }

    fun setColor(color: Color) {
        // SRC_ATOP keeps the bitmap's alpha and replaces its colour with the tint, so the
        // texture's shape survives recolouring.
        paint.colorFilter = PorterDuffColorFilter(color.color, PorterDuff.Mode.SRC_ATOP)
    }

    fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }
}
