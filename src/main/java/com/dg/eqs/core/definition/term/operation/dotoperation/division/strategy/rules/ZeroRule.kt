package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.PassThroughRule
import com.dg.eqs.d.b.d.e.b.j.match.LeftFlag
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper
import com.dg.eqs.expr.ops.ZeroConstantPicker

/**
 * 0/x becomes 0. A zero denominator is left alone.
 */
object ZeroRule : CondensingStep<Terms, Terms>(
    LeftFlag,
    OperandPairMapper,
    PassThroughRule,
    ZeroConstantPicker
)
