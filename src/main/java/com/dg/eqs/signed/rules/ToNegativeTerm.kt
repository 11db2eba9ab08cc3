/*
 * Singleton condensing step that SignedTerm lists thirteenth in its rule set, taking Terms and
 * producing AbstractDivision.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DivisionRightRule
import com.dg.eqs.d.b.d.e.b.condensing.rules.LastMatchingExtractor
import com.dg.eqs.d.b.d.e.b.j.match.SingleVariable
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.operators.NestLeftOp

/**
 * Shares DivisionRightRule with ToPositiveTerm, so editing that rule changes both steps.
 */
object ToNegativeTerm : CondensingStep<Terms, AbstractDivision>(
    SingleVariable,
    LastMatchingExtractor,
    DivisionRightRule,
    NestLeftOp
)
