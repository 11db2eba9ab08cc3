package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.expr.ops.ExpressionSuffixer
import com.dg.eqs.signed.SignedTerm
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DashLeftRule
import com.dg.eqs.d.b.d.e.b.j.match.ConstantFirst
import com.dg.eqs.d.b.d.e.b.condensing.rules.FirstSumExtractor

/**
 * Product condensing step for a [SignedTerm] paired with an operand list.
 */
object PowerDistributeRule : CondensingStep<SignedTerm, Terms>(
    matcher = ConstantFirst,
    extractor = FirstSumExtractor,
    rule = DashLeftRule,
    builder = ExpressionSuffixer
)
