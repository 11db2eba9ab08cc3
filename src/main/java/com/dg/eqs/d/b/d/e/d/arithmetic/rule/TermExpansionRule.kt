package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.expr.ops.PairLeftMerger
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DivisionRightRule
import com.dg.eqs.d.b.d.e.b.j.match.SingleVariable
import com.dg.eqs.d.b.d.e.b.condensing.rules.LastMatchingExtractor

/**
 * Product condensing step for an operand list paired with an [AbstractDivision].
 */
object TermExpansionRule : CondensingStep<Terms, AbstractDivision>(
    matcher = SingleVariable,
    extractor = LastMatchingExtractor,
    rule = DivisionRightRule,
    builder = PairLeftMerger
)
