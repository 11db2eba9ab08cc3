package com.dg.eqs.core.definition.term.operation.condensing

import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.term.operation.condensing.DefaultOperandsCondensing
import com.dg.eqs.term.operation.condensing.DefaultOriginCondensing
import com.dg.eqs.term.operation.condensing.OperandAddition
import com.dg.eqs.term.operation.condensing.OperandReplacement

/**
 * The strategy of sums and products: the steps are tried in the given order.
 */
class RuleSet(vararg steps: CondensingStep<*, *>) : OperationStrategy(
    DefaultOriginCondensing(),
    OperandReplacement(),
    DefaultOperandsCondensing(*steps),
    OperandAddition()
)
