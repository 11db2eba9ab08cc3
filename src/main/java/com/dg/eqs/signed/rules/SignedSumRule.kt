/*
 * Singleton condensing step over Term that SignedTerm lists last in its rule set.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.TermPairRule
import com.dg.eqs.d.b.d.e.b.condensing.rules.EqualPairRule
import com.dg.eqs.d.b.d.e.b.j.match.EqualTerms
import com.dg.eqs.operators.ConstTwoOp

/**
 * Shares TermPairRule with SignedSumNegation; the other three parts differ.
 */
object SignedSumRule : CondensingStep<Term, Term>(
    EqualTerms,
    EqualPairRule,
    TermPairRule,
    ConstTwoOp
)
