/*
 * Builds a division condensing step that reduces both operands in place. It matches only while at
 * least one operand is an Operation whose reduced() result differs from it, so once both operands
 * are reduced the matcher returns false and the step stops applying.
 */
package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.condensing.Matcher
import com.dg.eqs.d.b.d.e.b.j.evaluate.TermPairRule
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper
import com.dg.eqs.term.operation.Operation

/**
 * Numerator and denominator are each fully condensed first: (2·3)/(1+1) becomes 6/2.
 */
object SimplifyRule : CondensingStep<Term, Term>(
    ReducibleOperand,
    OperandPairMapper,
    TermPairRule,
    OperandReducer
)

private fun Term.reducedOrSelf() = if (this is Operation) reduced() else this

private object ReducibleOperand : Matcher {
    override fun matchesPair(left: Terms, right: Terms) = matchesOperands(left concat right)

    /**
     * The test uses !=, so it relies on Term equality: an operand counts as reducible only when
     * reduced() returns a term that is not equal to it. Terms that are not an Operation never
     * count.
     */
    override fun matchesOperands(operands: Terms) = operands.any { it.reducedOrSelf() != it }
}

private object OperandReducer : Combiner<Term, Term> {
    override fun combine(left: Term, right: Term): Terms =
        ofTermArray(left.reducedOrSelf(), right.reducedOrSelf())
}
