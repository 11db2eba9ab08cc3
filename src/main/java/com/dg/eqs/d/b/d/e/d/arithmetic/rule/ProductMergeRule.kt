package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.expr.ops.ZeroTermSelector
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.PassThroughRule
import com.dg.eqs.d.b.d.e.b.j.match.RightFlagged
import com.dg.eqs.d.b.d.e.b.condensing.rules.OneAdjacentExtractor

/**
 * Product condensing step for operand lists selected by [RightFlagged].
 */
object ProductMergeRule : CondensingStep<Terms, Terms>(
    matcher = RightFlagged,
    extractor = OneAdjacentExtractor,
    rule = PassThroughRule,
    builder = ZeroTermSelector
)
