/*
 * Types the sides as a NegativeTerm source and a PositiveTerm target; any other runtime type makes
 * the cast throw ClassCastException.
 */
package com.dg.eqs.shifting.mapper

import com.dg.eqs.shifting.Mapper
import com.dg.eqs.shifting.and
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.NegativeTerm
import com.dg.eqs.signed.PositiveTerm

object ConvertedMapper : Mapper<NegativeTerm, PositiveTerm> {
    override fun map(sourceSide: Term, targetSide: Term) =
        (sourceSide as NegativeTerm) and (targetSide as PositiveTerm)
}
