/*
 * Gathers generated resource ids under the names the tile views use to find their children.
 */
package com.dg.eqs

import com.dg.xequals1.R

/**
 * The view ids that the tile views look up; the review button's tile text is the tile's label.
 */
object Ids {
    val label = R.id.label
    val dots = R.id.dots
    val tileText = R.id.label
}
