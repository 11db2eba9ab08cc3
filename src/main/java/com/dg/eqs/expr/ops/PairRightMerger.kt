/*
 * Merges the right terms into the left division's numerator, keeps its denominator, and returns
 * the rebuilt division alone in an array.
 */
package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.builders.prependTerm
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

/** Combines the right terms into the numerator of the left division. */
object PairRightMerger : Combiner<AbstractDivision, Terms> {
    override fun combine(left: AbstractDivision, right: Terms): Terms {
        // A Product numerator takes right through combineWith; otherwise prependTerm(numerator,
        // right) is wrapped in a Sum.
        val merged = when (left.numerator) {
            is Product -> left.numerator.combineWith(right)
            else       -> Sum(prependTerm(left.numerator, right))
        }
        return ofTermArray(left.withOperands(merged, left.denominator))
    }
}
