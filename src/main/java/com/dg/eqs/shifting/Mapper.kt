package com.dg.eqs.shifting

import com.dg.eqs.core.definition.term.Term

/**
 * Implementations cast both sides to the step's types; a wrong type throws.
 */
interface Mapper<S : Term, T : Term> {
    fun map(sourceSide: Term, targetSide: Term): ShiftingSides<S, T>
}
