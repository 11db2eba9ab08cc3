package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.expr.ops.ZeroConstantPicker
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.PassThroughRule
import com.dg.eqs.d.b.d.e.b.j.match.RightNegated
import com.dg.eqs.d.b.d.e.b.condensing.rules.ZeroAdjacentExtractor

/**
 * Product condensing step for operand lists selected by [RightNegated].
 */
object ExpressionSimplifyRule : CondensingStep<Terms, Terms>(
    matcher = RightNegated,
    extractor = ZeroAdjacentExtractor,
    rule = PassThroughRule,
    builder = ZeroConstantPicker
)
