package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.expr.ops.SumLeftApplier
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.ProductRightRule
import com.dg.eqs.d.b.d.e.b.j.match.SingleFunction
import com.dg.eqs.d.b.d.e.b.condensing.rules.ConstantAdjacentExtractor

/**
 * Product condensing step for an operand list paired with a [Product].
 */
object FactorCollectRule : CondensingStep<Terms, Product>(
    matcher = SingleFunction,
    extractor = ConstantAdjacentExtractor,
    rule = ProductRightRule,
    builder = SumLeftApplier
)
