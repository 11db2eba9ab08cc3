/*
 * Builds a division condensing step for pairs that BothSign matches and rewrites them with
 * SignSwap; SignSwap is internal so that SortRule in this package can reuse it behind a different
 * matcher.
 */
package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.TermPairRule
import com.dg.eqs.d.b.d.e.d.b.d.d.compare.BothSign
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper

/**
 * (-a)/(-b) becomes a/b.
 */
object NegateRule : CondensingStep<Term, Term>(
    BothSign,
    OperandPairMapper,
    TermPairRule,
    SignSwap
)

/**
 * Negates numerator and denominator, which keeps the value.
 */
internal object SignSwap : Combiner<Term, Term> {
    /**
     * Keeps the order numerator first, denominator second, so the division's shape stays the same
     * and only the signs change.
     */
    override fun combine(left: Term, right: Term): Terms = ofTermArray(left.negate(), right.negate())
}
