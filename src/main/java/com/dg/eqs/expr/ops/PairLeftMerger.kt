/*
 * Merges the left terms into the right division's numerator, keeps its denominator, and returns
 * the rebuilt division alone in an array.
 */
package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.appendTerm
import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

/** Combines the left terms into the numerator of the right division. */
object PairLeftMerger : Combiner<Terms, AbstractDivision> {
    override fun combine(left: Terms, right: AbstractDivision): Terms {
        // A Product numerator takes left through combineWithReversed; otherwise appendTerm(left,
        // numerator) is wrapped in a Sum.
        val merged = when (right.numerator) {
            is Product -> right.numerator.combineWithReversed(left)
            else       -> Sum(appendTerm(left, right.numerator))
        }
        return ofTermArray(right.withOperands(merged, right.denominator))
    }
}
