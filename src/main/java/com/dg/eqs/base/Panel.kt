/*
 * Lays out each child at the absolute left and top offsets stored in its PanelParams, sized by the
 * params' width and height, instead of using FrameLayout's gravity placement.
 */
package com.dg.eqs.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class Panel(context: Context, attributes: AttributeSet): FrameLayout(context, attributes) {

  /**
   * A child added without params gets a zero-size box at the origin.
   */
  override fun generateDefaultLayoutParams(): PanelParams = PanelParams(0, 0, 0, 0)

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
      repeat(childCount) { index -> getChildAt(index).run {
    with (layoutParams as PanelParams) { layout(this.left, this.top,
        this.left + width, this.top + height) } } }

  class PanelParams(width: Int, height: Int, var left: Int, var top: Int):
      FrameLayout.LayoutParams(width, height) {

    /**
     * Integer division rounds down, so left 10 and width 5 give 12.
     */
    fun getCenterX(): Int = left + width / 2
  }
}
