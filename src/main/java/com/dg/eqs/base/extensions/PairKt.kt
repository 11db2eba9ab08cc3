/*
 * Names a Pair's first and second values left and right.
 */
package com.dg.eqs.base.extensions

val <L, R> Pair<L, R>.left: L
    get() = first

val <L, R> Pair<L, R>.right: R
    get() = second
