package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.expr.ops.SumCombiner
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.ProductPairRule
import com.dg.eqs.d.b.d.e.b.j.match.TwoFunctions
import com.dg.eqs.d.b.d.e.b.condensing.rules.ProductPairExtractor

/**
 * Product condensing step for a pair of [Product] operands.
 */
object NestedFlattenRule : CondensingStep<Product, Product>(
    matcher = TwoFunctions,
    extractor = ProductPairExtractor,
    rule = ProductPairRule,
    builder = SumCombiner
)
