/*
 * Reads a string array resource as a fixed-size list.
 */
package com.dg.eqs.base.extensions

import android.content.res.Resources

fun Resources.getStrings(stringsResId: Int) =
    getStringArray(stringsResId).asList()
