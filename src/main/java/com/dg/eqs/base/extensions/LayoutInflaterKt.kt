/*
 * Inflates a typed layout resource, attaching it to root when root is non-null.
 */
package com.dg.eqs.base.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dg.eqs.base.resource.LayoutRes

fun LayoutInflater.inflate(layout: LayoutRes, root: ViewGroup?): View =
    inflate(layout.resId, root)
