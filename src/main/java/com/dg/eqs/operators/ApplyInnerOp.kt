/*
 * Combines a division with a list of terms into one new positive division. It takes the head and
 * tail of left.reversed(), prepends that head to the right terms to form the numerator, and keeps
 * the tail as the denominator.
 */
package com.dg.eqs.operators

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.builders.prependTerm
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.terms.division.PositiveDivision
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.PositiveTerm

object ApplyInnerOp : Combiner<AbstractDivision, Terms> {

    override fun combine(left: AbstractDivision, right: Terms): Terms {
        val reversed = left.reversed()
        val head: Term = reversed.head()
        val tail: Term = reversed.tail()

        return ofTermArray(
            PositiveDivision(
                PositiveTerm(
                    prependTerm(head, right)
                ),
                tail
            )
        )
    }
}
