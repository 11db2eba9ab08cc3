/*
 * Singleton condensing step over Term that SignedTerm lists fourth in its rule set.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.TermPairRule
import com.dg.eqs.d.b.d.e.b.condensing.rules.InverseMatchRule
import com.dg.eqs.d.b.d.e.b.j.match.EqualToValue
import com.dg.eqs.operators.ConstZeroOp

/**
 * Uses the same TermPairRule as SignedSumRule, but a different matcher, rewriter and operator.
 */
object SignedSumNegation : CondensingStep<Term, Term>(
    EqualToValue,
    InverseMatchRule,
    TermPairRule,
    ConstZeroOp
)
