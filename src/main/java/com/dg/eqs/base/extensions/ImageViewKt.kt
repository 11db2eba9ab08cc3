/*
 * Applies one of the app's color values as an image view's color filter.
 */
package com.dg.eqs.base.extensions

import android.widget.ImageView
import com.dg.eqs.base.resource.Color

fun ImageView.setColorFilter(color: Color) =
    setColorFilter(color.color)
