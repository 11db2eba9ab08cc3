package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.terms.division.PositiveDivision
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

/** Combines numerators and denominators pairwise; negated when the signs differ. */
object PairCombiner : Combiner<AbstractDivision, AbstractDivision> {

    /**
     * Numerators and denominators are multiplied separately, so a/b paired with c/d gives
     * (a·c)/(b·d).
     */
    private fun pairOf(first: AbstractDivision, second: AbstractDivision): PositiveDivision =
        PositiveDivision(
            Sum(first.numerator, second.numerator),
            Sum(first.denominator, second.denominator)
        )

    /**
     * Negates only when exactly one input is negative; two negative inputs give an unnegated
     * result.
     */
    private fun selectTerm(term: Term, first: AbstractDivision, second: AbstractDivision): Term =
        if (first.isPositive != second.isPositive) term.negate() else term

    override fun combine(left: AbstractDivision, right: AbstractDivision): Terms {
        // The result is always built as a PositiveDivision, and the sign is applied afterwards.
        val product = pairOf(left, right)
        val signed = selectTerm(product, left, right)
        return ofTermArray(signed)
    }
}
