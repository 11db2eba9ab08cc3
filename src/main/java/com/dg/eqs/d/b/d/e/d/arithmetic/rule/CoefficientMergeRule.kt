package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.expr.ops.ConstantProduct
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.ValueCombiner
import com.dg.eqs.d.b.d.e.b.j.match.TwoValues
import com.dg.eqs.d.b.d.e.b.condensing.rules.ValueCollectorRule

/**
 * Product condensing step for a pair of [IntegerValue] operands.
 */
object CoefficientMergeRule : CondensingStep<IntegerValue, IntegerValue>(
    matcher = TwoValues,
    extractor = ValueCollectorRule,
    rule = ValueCombiner,
    builder = ConstantProduct
)
