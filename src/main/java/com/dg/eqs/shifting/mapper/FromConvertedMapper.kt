/*
 * Requires a NegativeTerm source and passes any target through unchanged; otherwise the cast
 * throws ClassCastException.
 */
package com.dg.eqs.shifting.mapper

import com.dg.eqs.shifting.Mapper
import com.dg.eqs.shifting.and
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.NegativeTerm

object FromConvertedMapper : Mapper<NegativeTerm, Term> {
    override fun map(sourceSide: Term, targetSide: Term) = (sourceSide as NegativeTerm) and targetSide
}
