/*
 * Tests evenness; negative even numbers also give true, since -4 % 2 is 0.
 */
package com.dg.eqs.base.extensions

fun Int.isEven() = this % 2 == 0
