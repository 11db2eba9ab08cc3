package com.dg.eqs.core.visualization.text.operand.power

import com.dg.eqs.core.visualization.text.operand.OperandSymbol
import com.dg.eqs.term.base.integer.IntegerValue

/**
 * Represents a symbol, that shows an integer value as it is, e.g. "3"
 *
 */
internal class PlainPowerSymbol(origin: IntegerValue) : OperandSymbol<IntegerValue>(
    origin,
    origin.value.toString()
)
