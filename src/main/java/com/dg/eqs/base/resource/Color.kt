/*
 * Wraps three Android color ints as app colors.
 */
package com.dg.eqs.base.resource

enum class Color(val color: Int) {
    WHITE(android.graphics.Color.WHITE), RED(android.graphics.Color.RED), GREEN(android.graphics.Color.GREEN)
}
