package com.dg.eqs.page.game

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dg.eqs.base.extensions.setColorFilter
import com.dg.eqs.base.resource.Color
import com.dg.xequals1.R

/**
 * A frame built from eight stroke images, four edges and four corners, inflated from a layout into
 * this ConstraintLayout. setColor tints all eight alike, so the whole mark changes colour as one
 * piece.
 */
class SelectionMarkView(context: Context) : ConstraintLayout(context) {
    private val topStroke: ImageView
    private val leftStroke: ImageView
    private val rightStroke: ImageView
    private val bottomStroke: ImageView
    private val topLeftStroke: ImageView
    private val topRightStroke: ImageView
    private val bottomLeftStroke: ImageView
    private val bottomRightStroke: ImageView

    init {
        // Inflating with this view as the root attaches the layout's children here, so the lookups
        // below find the strokes among them.
        val view = inflate(context, R.layout.mark_game, this)
        topStroke = view.findViewById(R.id.topStroke)
        leftStroke = view.findViewById(R.id.leftStroke)
        rightStroke = view.findViewById(R.id.rightStroke)
        bottomStroke = view.findViewById(R.id.bottomStroke)
        topLeftStroke = view.findViewById(R.id.topLeftStroke)
        topRightStroke = view.findViewById(R.id.topRightStroke)
        bottomLeftStroke = view.findViewById(R.id.bottomLeftStroke)
        bottomRightStroke = view.findViewById(R.id.bottomRightStroke)
    }

    fun setColor(color: Color) {
        // Each stroke is tinted separately, because every edge and corner is its own ImageView.
        topStroke.setColorFilter(color)
        leftStroke.setColorFilter(color)
        rightStroke.setColorFilter(color)
        bottomStroke.setColorFilter(color)
        topLeftStroke.setColorFilter(color)
        topRightStroke.setColorFilter(color)
        bottomLeftStroke.setColorFilter(color)
        bottomRightStroke.setColorFilter(color)
    }

}
