/*
 * Builds the condensing step for a division whose right operand is itself a division, found by
 * SingleVariable and evaluated by EntryDivisionRule; the combiner returns the new numerator and
 * denominator.
 */
package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.EntryDivisionRule
import com.dg.eqs.d.b.d.e.b.j.match.SingleVariable
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper
import com.dg.eqs.terms.division.AbstractDivision

/**
 * a/(b/c) becomes (a·c)/b: the numerator is multiplied by the reciprocal of the denominator.
 */
object ReciprocalRule : CondensingStep<Term, AbstractDivision>(
    SingleVariable,
    OperandPairMapper,
    EntryDivisionRule,
    ReciprocalMultiplier
)

private object ReciprocalMultiplier : Combiner<Term, AbstractDivision> {
    override fun combine(left: Term, right: AbstractDivision): Terms {
        val inner = right.reversed()
        // This mirrors FlattenRule's joiner: the reversed inner division's tail joins left in a
        // Sum as the new first term, and its head alone becomes the second term.
        return ofTermArray(Sum(left, inner.tail()), inner.head())
    }
}
