/*
 * Builds a division condensing step from the EqualToValue matcher, OperandPairMapper and
 * TermPairRule, whose combiner always collapses the matched pair into a single NegativeValue(1)
 * term.
 */
package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.TermPairRule
import com.dg.eqs.d.b.d.e.b.j.match.EqualToValue
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper
import com.dg.eqs.term.base.integer.NegativeValue

/**
 * x/(-x) becomes -1.
 */
object ConstantRule : CondensingStep<Term, Term>(
    EqualToValue,
    OperandPairMapper,
    TermPairRule,
    ConstantMinusOne
)

private object ConstantMinusOne : Combiner<Term, Term> {
    /**
     * Neither operand is read, so every matched pair gives the same one-term result.
     */
    override fun combine(left: Term, right: Term): Terms = ofTermArray(NegativeValue(1))
}
