package com.dg.eqs.d.b.d.e.d.arithmetic.rule

import com.dg.eqs.expr.ops.PairCombiner
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DivisionPairRule
import com.dg.eqs.d.b.d.e.b.j.match.TwoVariables
import com.dg.eqs.d.b.d.e.b.condensing.rules.SumPairExtractor

/**
 * Product condensing step for a pair of [AbstractDivision] operands.
 */
object BasePowerMergeRule : CondensingStep<AbstractDivision, AbstractDivision>(
    matcher = TwoVariables,
    extractor = SumPairExtractor,
    rule = DivisionPairRule,
    builder = PairCombiner
)
