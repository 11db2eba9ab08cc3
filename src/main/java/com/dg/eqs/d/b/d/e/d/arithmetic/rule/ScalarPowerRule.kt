package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.expr.ops.ExpressionFactorMerger
import com.dg.eqs.signed.SignedTerm
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DashPairRule
import com.dg.eqs.d.b.d.e.b.j.match.TwoConstants
import com.dg.eqs.d.b.d.e.b.condensing.rules.FirstSumPairExtractor

/**
 * Product condensing step for a pair of [SignedTerm] operands.
 */
object ScalarPowerRule : CondensingStep<SignedTerm, SignedTerm>(
    matcher = TwoConstants,
    extractor = FirstSumPairExtractor,
    rule = DashPairRule,
    builder = ExpressionFactorMerger
)
