package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.expr.ops.PairRightMerger
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DivisionLeftRule
import com.dg.eqs.d.b.d.e.b.j.match.VariableFirst
import com.dg.eqs.d.b.d.e.b.condensing.rules.SecondSumExtractor

/**
 * Product condensing step for an [AbstractDivision] paired with an operand list.
 */
object PowerCollapseRule : CondensingStep<AbstractDivision, Terms>(
    matcher = VariableFirst,
    extractor = SecondSumExtractor,
    rule = DivisionLeftRule,
    builder = PairRightMerger
)
