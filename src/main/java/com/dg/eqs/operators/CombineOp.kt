/*
 * Merges two divisions into one positive division. The denominator is the sum of both tails, and
 * the numerator pairs each head with the other side's simplified tail.
 */
package com.dg.eqs.operators

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.terms.division.PositiveDivision
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.PositiveTerm

object CombineOp : Combiner<AbstractDivision, AbstractDivision> {
    override fun combine(left: AbstractDivision, right: AbstractDivision): Terms {
        val reversedLeft = left.reversed()
        val headLeft: Term = reversedLeft.head()
        val tailLeft: Term = reversedLeft.tail()
        // Only the left division is reversed, so the right head and tail are read as they stand.
        val headRight: Term = right.head()
        val tailRight: Term = right.tail()
        val pairLeft = Sum(headLeft, tailRight.simplify())
        val pairRight = Sum(tailLeft.simplify(), headRight)
        // A negative right division moves its sign onto the pair built from its head, because the
        // result is always a positive division.
        val selected: Product = if (right.isNegative) pairRight.negate() else pairRight
        return ofTermArray(
            PositiveDivision(
                PositiveTerm(pairLeft, selected),
                Sum(tailLeft, tailRight)
            )
        )
    }
}
