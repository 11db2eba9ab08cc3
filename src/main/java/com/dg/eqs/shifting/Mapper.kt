package com.dg.eqs.shifting

import com.dg.eqs.core.definition.term.Term

/**
 * Implementations cast each side whose step type is narrower than Term; a wrong type throws.
 */
interface Mapper<S : Term, T : Term> {
    fun map(sourceSide: Term, targetSide: Term): ShiftingSides<S, T>
}
