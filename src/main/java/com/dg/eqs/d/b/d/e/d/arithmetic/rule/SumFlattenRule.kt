package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.expr.ops.ConstantZeroRight
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.PassThroughRule
import com.dg.eqs.d.b.d.e.b.j.match.LeftFlag
import com.dg.eqs.d.b.d.e.b.condensing.rules.ZeroIndexPairRule

/**
 * Product condensing step for operand lists selected by [LeftFlag].
 */
object SumFlattenRule : CondensingStep<Terms, Terms>(
    matcher = LeftFlag,
    extractor = ZeroIndexPairRule,
    rule = PassThroughRule,
    builder = ConstantZeroRight
)
