/*
 * Singleton condensing step over AbstractDivision that SignedTerm lists eighth in its rule set.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DivisionPairRule
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.rules.divisionmatch.DivisionPairMatcher
import com.dg.eqs.rules.divisionrewrite.DivisionPairRewriter
import com.dg.eqs.operators.SwapInnerOp

/**
 * Input and output are both AbstractDivision; DivisionPairRule is shared with TermIdentity, so
 * editing it changes both steps.
 */
object NegatedTermIdentity : CondensingStep<AbstractDivision, AbstractDivision>(
    DivisionPairMatcher,
    DivisionPairRewriter,
    DivisionPairRule,
    SwapInnerOp
)
