/*
 * Integer pixel size whose halves round down, so width 7 gives halfWidth 3.
 */
package com.dg.eqs.base.font

data class Size(val width: Int, val height: Int) {

  val halfWidth = width / 2

  val halfHeight = height / 2
}
