/*
 * Reads bitmaps, dimensions and fonts from the context's resources into the app's drawing types.
 */
package com.dg.eqs.base.extensions

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Shader
import androidx.core.content.res.ResourcesCompat
import com.dg.eqs.base.font.Font

/**
 * The same tile mode is used on both axes.
 */
fun Context.getBitmapShader(resId: Int, tileMode: Shader.TileMode) =
    BitmapShader(BitmapFactory.decodeResource(resources, resId), tileMode, tileMode)

fun Context.getDimensionInFloat(dimen: Int) =
    resources.getDimension(dimen)

/**
 * Unlike the float version, this rounds to whole pixels, giving at least one pixel for any nonzero
 * dimension.
 */
fun Context.getDimensionInInt(dimen: Int) =
    resources.getDimensionPixelSize(dimen)

/**
 * Throws IllegalArgumentException if the font resource yields null.
 */
fun Context.getFont(id: Int, size: Float) =
    Font(requireNotNull(ResourcesCompat.getFont(this, id)), size)

/**
 * The Int here is a dimension resource id, resolved to pixels before building the font.
 */
fun Context.getFont(id: Int, size: Int) =
    getFont(id, getDimensionInFloat(size))
