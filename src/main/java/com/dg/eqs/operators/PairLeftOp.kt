/*
 * Combines a list of terms with a division into one positive division. It appends the head of
 * right.reversed() after the left terms to form the numerator, and keeps the tail as the
 * denominator.
 */
package com.dg.eqs.operators

import com.dg.eqs.base.builders.appendTerm
import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.terms.division.PositiveDivision
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.PositiveTerm

object PairLeftOp : Combiner<Terms, AbstractDivision> {
    override fun combine(left: Terms, right: AbstractDivision): Terms {
        val reversed = right.reversed()
        val head: Term = reversed.head()
        val tail: Term = reversed.tail()
        // Appending keeps the left terms ahead of the head, whereas ApplyInnerOp prepends and puts
        // the head first.
        return ofTermArray(
            PositiveDivision(
                PositiveTerm(
                    appendTerm(left, head)
                ),
                tail
            )
        )
    }
}
