/*
 * Builds a division condensing step for pairs that FirstSignSecondOther matches; the combiner
 * collapses the numerator and denominator into one NegativeDivision term.
 */
package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.TermPairRule
import com.dg.eqs.d.b.d.e.d.b.d.d.compare.FirstSignSecondOther
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper
import com.dg.eqs.terms.division.NegativeDivision

/**
 * (-a)/b becomes -(a/b): the sign of the numerator moves out in front of the division.
 */
object MergeRule : CondensingStep<Term, Term>(
    FirstSignSecondOther,
    OperandPairMapper,
    TermPairRule,
    SignExtractor
)

private object SignExtractor : Combiner<Term, Term> {
    /**
     * The NegativeDivision gets the negation of left as its numerator and carries the sign itself,
     * so the result holds the same value while the two operands become one term.
     */
    override fun combine(left: Term, right: Term): Terms = ofTermArray(NegativeDivision(left.negate(), right))
}
