package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.expr.ops.SumAppender
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.ProductLeftRule
import com.dg.eqs.d.b.d.e.b.j.match.FunctionFirst
import com.dg.eqs.d.b.d.e.b.condensing.rules.ConstantAdjacentExtractorAlt

/**
 * Product condensing step for a [Product] paired with an operand list.
 */
object ReduceProductsRule : CondensingStep<Product, Terms>(
    matcher = FunctionFirst,
    extractor = ConstantAdjacentExtractorAlt,
    rule = ProductLeftRule,
    builder = SumAppender
)
