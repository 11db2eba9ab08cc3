/*
 * Singleton condensing step that SignedTerm lists eleventh in its rule set, taking Terms and
 * producing AbstractDivision.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DivisionRightRule
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.rules.divisionmatch.DivisionOneMatcher
import com.dg.eqs.rules.divisionrewrite.DivisionThroughOneRewriter
import com.dg.eqs.operators.PairLeftOp

/**
 * Uses the same DivisionRightRule as ToNegativeTerm but a different matcher, rewriter and
 * operator.
 */
object ToPositiveTerm : CondensingStep<Terms, AbstractDivision>(
    DivisionOneMatcher,
    DivisionThroughOneRewriter,
    DivisionRightRule,
    PairLeftOp
)
