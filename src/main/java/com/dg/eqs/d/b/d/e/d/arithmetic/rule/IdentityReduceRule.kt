package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.expr.ops.TermCountSelector
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.PassThroughRule
import com.dg.eqs.d.b.d.e.b.j.match.LeftFlagged
import com.dg.eqs.d.b.d.e.b.condensing.rules.OneAdjacentExtractorAlt

/**
 * Product condensing step for operand lists selected by [LeftFlagged].
 */
object IdentityReduceRule : CondensingStep<Terms, Terms>(
    matcher = LeftFlagged,
    extractor = OneAdjacentExtractorAlt,
    rule = PassThroughRule,
    builder = TermCountSelector
)
