/*
 * Singleton condensing step that SignedTerm lists tenth in its rule set, taking AbstractDivision
 * and producing Terms.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DivisionLeftRule
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.rules.divisionmatch.DivisionLastMatcher
import com.dg.eqs.rules.divisionrewrite.DivisionNeighborRewriter
import com.dg.eqs.operators.ApplyInnerOp

/**
 * Shares DivisionLeftRule with TermToExpression, but pairs it with different matching, rewriting
 * and operator parts.
 */
object NegatedTermToExpression : CondensingStep<AbstractDivision, Terms>(
    DivisionLastMatcher,
    DivisionNeighborRewriter,
    DivisionLeftRule,
    ApplyInnerOp
)
