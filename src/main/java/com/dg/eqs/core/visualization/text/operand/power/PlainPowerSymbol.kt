package com.dg.eqs.core.visualization.text.operand.power

import com.dg.eqs.core.visualization.text.operand.OperandSymbol
import com.dg.eqs.term.base.integer.IntegerValue

/**
 * Represents a symbol, that shows the value of a power as it is
 *
 */
internal class PlainPowerSymbol(origin: IntegerValue) : OperandSymbol<IntegerValue>(
    origin,
    origin.value.toString()
)
