/*
 * Requires a PositiveTerm source and passes any target through unchanged; otherwise the cast
 * throws ClassCastException.
 */
package com.dg.eqs.shifting.mapper

import com.dg.eqs.shifting.Mapper
import com.dg.eqs.shifting.and
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.PositiveTerm

object ToPlainMapper : Mapper<PositiveTerm, Term> {
    override fun map(sourceSide: Term, targetSide: Term) = (sourceSide as PositiveTerm) and targetSide
}
