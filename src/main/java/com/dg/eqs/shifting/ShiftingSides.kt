/*
 * Pairs a typed source side with a typed target side.
 */
package com.dg.eqs.shifting

import com.dg.eqs.core.definition.term.Term

data class ShiftingSides<S : Term, T : Term>(val sourceSide: S, val targetSide: T)
