/*
 * Passes any source through and requires a PositiveTerm target; otherwise the cast throws
 * ClassCastException.
 */
package com.dg.eqs.shifting.mapper

import com.dg.eqs.shifting.Mapper
import com.dg.eqs.shifting.and
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.PositiveTerm

object ToConvertedMapper : Mapper<Term, PositiveTerm> {
    override fun map(sourceSide: Term, targetSide: Term) = sourceSide and (targetSide as PositiveTerm)
}
