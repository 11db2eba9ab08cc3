package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.expr.ops.ExpressionPrefixer
import com.dg.eqs.signed.SignedTerm
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DashRightRule
import com.dg.eqs.d.b.d.e.b.j.match.SingleConstant
import com.dg.eqs.d.b.d.e.b.condensing.rules.FirstMatchingExtractor

/**
 * Product condensing step for an operand list paired with a [SignedTerm].
 */
object SumOperandRule : CondensingStep<Terms, SignedTerm>(
    matcher = SingleConstant,
    extractor = FirstMatchingExtractor,
    rule = DashRightRule,
    builder = ExpressionPrefixer
)
