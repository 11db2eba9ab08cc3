/*
 * Sets a text view's text, HTML, size, typeface and color from the app's resource types.
 */
package com.dg.eqs.base.extensions

import android.graphics.Typeface
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.widget.TextView
import com.dg.eqs.base.resource.HtmlRes
import com.dg.eqs.base.resource.StringRes

/**
 * The args fill the string's format placeholders.
 */
fun TextView.setText(text: StringRes) =
    setText(resources.getString(text.resId, *text.args))

fun TextView.setHtml(html: HtmlRes) =
    setText(resources.getString(html.resId, *html.args).toHtmlStyledSpanned())

/**
 * Reads and writes raw pixels rather than scaled sp units.
 */
var TextView.fontSize: Float
    get() = textSize
    set(value) = setTextSize(COMPLEX_UNIT_PX, value)

var TextView.fontType: Typeface
    get() = typeface
    set(value) = setTypeface(value)

fun TextView.textColor(color: Int) =
    setTextColor(color)
