package com.dg.eqs.core.visualization.symbol

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import com.dg.xequals1.R.styleable.SymbolGrid
import com.dg.xequals1.R.styleable.SymbolGrid_gridGap
import com.dg.xequals1.R.styleable.SymbolGrid_gridThickness
import com.dg.eqs.base.extensions.hide
import com.dg.eqs.base.extensions.show
import com.dg.xequals1.R
import java.util.LinkedList

/**
 * A view that displays grid strokes [gap] units apart from each other on the horizontal and
 * vertical axis.
 */
open class SymbolGridView(context: Context, attrs: AttributeSet)
    : SymbolLayout(context, attrs) {

    private var viewWidth = 0
    private var viewHeight = 0
    private var gap: Int
    private var thickness: Int

    init {
        // The typed array must be recycled once the values are read.
        val array = context.obtainStyledAttributes(attrs, SymbolGrid, 0, 0)
        gap = array.getDimensionPixelSizeOrThrow(SymbolGrid_gridGap)
        thickness = array.getDimensionPixelSizeOrThrow(SymbolGrid_gridThickness)
        array.recycle()
    }

    private val strokes = LinkedList<StrokeView>()

    // Edges around which the strokes are wrapped when they are shifted.
    private val bounds: Rect = Rect()

    /**
     * Hides all the [StrokeView]s.
     */
    fun hideStrokes() {
        // Strokes are created gone, so they appear only after showStrokes is called.
        for (stroke in strokes) stroke.hide()
    }

    /**
     * Shows all the [StrokeView]s.
     */
    fun showStrokes() {
        for (stroke in strokes) stroke.show()
    }

    /**
     * Removes all the currently available stroke views.
     */
    private fun removeStrokes() {
        // Removes only stroke views; symbol views stay in the layout.
        while (!strokes.isEmpty()) removeView(strokes.removeLast())
    }

    // Adds strokes through the center and then every [gap] units to both sides until the
    // edges are passed; the bounds are taken from the outermost strokes.
    private fun layoutStrokes() {
        // With width 100 and gap 30, centerX is 50 and lines are added at 50, then 20 and 80, then
        // -10 and 110. The loop ends with x = 60, so the bounds span 120.
        val centerX = viewWidth / 2
        val centerY = viewHeight / 2
        var x = 0
        var y = 0
        addVerticalStrokes(centerX)
        addHorizontalStrokes(centerY)
        // Stops only after the lines pass the left edge. A gap of 0 or less never does, so the
        // loop would not end.
        verticalStrokes@ while (true) {
            if ((centerX - x) < 0) break@verticalStrokes
            x += gap
            addVerticalStrokes(centerX - x)
            addVerticalStrokes(centerX + x)
        }
        horizontalStrokes@ while (true) {
            if ((centerY - y) < 0) break@horizontalStrokes
            y += gap
            addHorizontalStrokes(centerY - y)
            addHorizontalStrokes(centerY + y)
        }
        // Every bound is shifted back by half the thickness to match each stroke's left or top
        // edge.
        bounds.top = centerY - y - (thickness / 2)
        bounds.left = centerX - x - (thickness / 2)
        bounds.right = centerX + x - (thickness / 2)
        bounds.bottom = centerY + y - (thickness / 2)
    }

    private fun addVerticalStrokes(x: Int) {
        val width = thickness
        val height = viewHeight
        val halfThickness = thickness / 2
        // Makes three copies at -height, 0 and +height, giving a strip three views tall that can
        // wrap while scrolling. The step must be positive, so a height of 0 throws.
        for (viewY in -viewHeight..viewHeight step viewHeight) {
            val view = VerticalStrokeView(context)
            strokes.add(view)
            addView(view)
            val params = view.layoutParams as PanelParams
            params.width = width
            params.height = height
            params.left = x - halfThickness
            params.top = viewY
        }
    }

    private fun addHorizontalStrokes(y: Int) {
        val height = thickness
        val width = viewWidth
        val halfThickness = thickness / 2
        // Makes three copies at -width, 0 and +width so a horizontal line can wrap while scrolling
        // sideways.
        for (viewX in -viewWidth..viewWidth step viewWidth) {
            val view = HorizontalStrokeView(context)
            strokes.add(view)
            addView(view)
            val params = view.layoutParams as PanelParams
            params.width = width
            params.height = height
            params.left = viewX
            params.top = y - halfThickness
        }
    }

    /**
     * Base of [HorizontalStrokeView] and [VerticalStrokeView].
     */
    private abstract class StrokeView(context: Context) : AppCompatImageView(context) {
        init {
            // Strokes are faint, FIT_XY stretches the drawable to the thickness-by-length box, and
            // strokes start hidden.
            alpha = 0.1f
            scaleType = ImageView.ScaleType.FIT_XY
            visibility = View.GONE
        }
    }

    /**
     * An image view that represents a horizontal stroke.
     */
    private class HorizontalStrokeView(context: Context) : StrokeView(context) {
        init {
            setImageResource(R.drawable.stroke_horizontal)
        }
    }

    /**
     * An image view that represents a vertical stroke.
     */
    private class VerticalStrokeView(context: Context) : StrokeView(context) {
        init {
            setImageResource(R.drawable.stroke_vertical)
        }
    }

    /**
     * Moves every child by the given deltas and wraps strokes that leave the grid bounds
     * to the opposite side.
     */
    private fun shiftStrokes(deltaX: Int, deltaY: Int) {
        // Every child is moved, symbol views included, but only strokes are wrapped.
        for (i in 0 until childCount) {
            val strokeView = getChildAt(i)
            val params = strokeView.layoutParams as PanelParams
            params.left += deltaX
            params.top += deltaY
            if (strokeView is VerticalStrokeView) {
                if (params.left < bounds.left)
                    // Bounds width plus gap is the period of the line positions, 120 + 30 = 150 in
                    // the earlier example, so a wrapped line keeps the gap spacing.
                    params.left += bounds.width() + gap
                else if (params.left > bounds.right)
                    params.left -= bounds.width() + gap

                // The three-copy strip spans three view heights, so a copy that leaves the range
                // from -height to 2 × height jumps by that span.
                if ((params.top < (-viewHeight)))
                    params.top += viewHeight * 3
                else if (params.top > (viewHeight * 2))
                    params.top -= viewHeight * 3

            } else if (strokeView is HorizontalStrokeView) {
                if (params.top < bounds.top)
                    params.top += bounds.height() + gap
                else if (params.top > bounds.bottom)
                    params.top -= bounds.height() + gap

                if ((params.left < (-viewWidth)))
                    params.left += viewWidth * 3
                else if (params.left > (viewWidth * 2))
                    params.left -= viewWidth * 3
            }
        }
        // The params were changed in place, so a layout pass has to be requested here.
        requestLayout()
    }

    /**
     * Moves every child view, grid strokes included, horizontally by [deltaX].
     */
    fun scrollX(deltaX: Int) {
        shiftStrokes(deltaX, 0)
    }

    /**
     * Moves every child view, grid strokes included, vertically by [deltaY].
     */
    fun scrollY(deltaY: Int) {
        shiftStrokes(0, deltaY)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        viewWidth = width
        viewHeight = height
        // Strokes are rebuilt from scratch for the new size, and the new ones start hidden again.
        removeStrokes()
        layoutStrokes()
    }
}
