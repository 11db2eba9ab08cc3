/*
 * Requires both sides to be PositiveTerm; either side of another type throws ClassCastException on
 * the cast.
 */
package com.dg.eqs.shifting.mapper

import com.dg.eqs.shifting.Mapper
import com.dg.eqs.shifting.and
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.PositiveTerm

object ConvertedPairMapper : Mapper<PositiveTerm, PositiveTerm> {
    override fun map(sourceSide: Term, targetSide: Term) =
        (sourceSide as PositiveTerm) and (targetSide as PositiveTerm)
}
