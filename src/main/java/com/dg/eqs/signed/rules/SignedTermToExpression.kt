/*
 * Singleton condensing step that SignedTerm lists sixth in its rule set, taking SignedTerm and
 * producing Terms.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DashLeftRule
import com.dg.eqs.d.b.d.e.b.condensing.rules.FirstSumExtractor
import com.dg.eqs.d.b.d.e.b.j.match.ConstantFirst
import com.dg.eqs.signed.SignedTerm
import com.dg.eqs.operators.ApplyLeftOp

/**
 * Input is SignedTerm and output is Terms; the four parts are passed to CondensingStep in the
 * order shown.
 */
object SignedTermToExpression : CondensingStep<SignedTerm, Terms>(
    ConstantFirst,
    FirstSumExtractor,
    DashLeftRule,
    ApplyLeftOp
)
