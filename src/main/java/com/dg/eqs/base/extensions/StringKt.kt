/*
 * Edits strings by copying them into a StringBuilder, changing characters there and returning a
 * new string; it also splits around positions and parses HTML.
 */
package com.dg.eqs.base.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.replace(index: Int, c: Char) =
    applyTransform {
        it.setCharAt(index, c)
    }

/**
 * Calls transform once for each match, so each replaced character can differ.
 */
fun String.replace(oldChar: Char, transform: () -> Char) =
    applyTransform {
        var i = 0
        it.forEach { c ->
            if (c == oldChar) it.setCharAt(i, transform())
            i++
        }
    }

/**
 * Characters at the given indices are dropped, so "a,b,c" with [1, 3] gives [a, b, c]; indices
 * must ascend and lie inside the string, or substring throws.
 */
fun String.split(indices: List<Int>): List<String> {
    val strings = ArrayList<String>()
    var i = 0
    indices.forEach {
        strings.add(substring(i, it))
        i = it + 1
    }
    strings.add(substring(i, length))
    return strings.toList()
}

fun String.toHtmlStyledSpanned(): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

private fun String.applyTransform(
    block: (StringBuilder) -> Unit
): String {
    val stringBuilder = StringBuilder(this)
    block(stringBuilder)
    return stringBuilder.toString()
}
