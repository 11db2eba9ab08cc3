/*
 * Types a relation's sides for shifting: the source must be an AbstractDivision and the target a
 * Sum, or the cast throws ClassCastException.
 */
package com.dg.eqs.shifting.mapper

import com.dg.eqs.shifting.Mapper
import com.dg.eqs.shifting.and
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision

object AdaptedMapper : Mapper<AbstractDivision, Sum> {
    override fun map(sourceSide: Term, targetSide: Term) =
        (sourceSide as AbstractDivision) and (targetSide as Sum)
}
