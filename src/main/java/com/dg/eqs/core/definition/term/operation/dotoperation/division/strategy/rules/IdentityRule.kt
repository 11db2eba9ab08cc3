/*
 * Builds a division condensing step that fires when EqualTerms matches the operand pair and
 * replaces that pair with a single PositiveValue(1) term.
 */
package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.TermPairRule
import com.dg.eqs.d.b.d.e.b.j.match.EqualTerms
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper
import com.dg.eqs.term.base.integer.PositiveValue

/**
 * x/x becomes 1.
 */
object IdentityRule : CondensingStep<Term, Term>(
    EqualTerms,
    OperandPairMapper,
    TermPairRule,
    ConstantOne
)

private object ConstantOne : Combiner<Term, Term> {
    /**
     * The operands are not read, so any matched pair gives the same one-term result.
     */
    override fun combine(left: Term, right: Term): Terms = ofTermArray(PositiveValue(1))
}
