package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.PassThroughRule
import com.dg.eqs.d.b.d.e.b.j.match.RightFlagged
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper
import com.dg.eqs.expr.ops.ZeroTermSelector

/**
 * x/1 becomes x.
 */
object OneRule : CondensingStep<Terms, Terms>(
    RightFlagged,
    OperandPairMapper,
    PassThroughRule,
    ZeroTermSelector
)
