/*
 * Builds one positive division from two divisions. The numerator joins the heads of
 * left.reversed() and right.reversed(), and the denominator is the tail of the reversed left
 * division.
 */
package com.dg.eqs.operators

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.terms.division.PositiveDivision
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.PositiveTerm

object SwapInnerOp : Combiner<AbstractDivision, AbstractDivision> {
    override fun combine(left: AbstractDivision, right: AbstractDivision): Terms {
        val reversed = left.reversed()
        val head: Term = reversed.head()
        val tail: Term = reversed.tail()
        // Only the head of the reversed right division is read, so the right tail never reaches
        // the result.
        val headRight: Term = right.reversed().head()
        return ofTermArray(
            PositiveDivision(
                PositiveTerm(
                    head,
                    headRight
                ),
                tail
            )
        )
    }
}
