/*
 * Creates a Pair from a left and a right value.
 */
package com.dg.eqs.base.extensions

fun <L, R> pairOf(left: L, right: R) = Pair(left, right)
