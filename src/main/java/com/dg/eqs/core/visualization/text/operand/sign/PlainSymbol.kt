package com.dg.eqs.core.visualization.text.operand.sign

import com.dg.eqs.core.visualization.text.operand.OperandSymbol
import com.dg.eqs.term.base.variable.VariableValue

/**
 * Represents a symbol, that shows the variable name with no sign, e.g. "x"
 *
 */
internal class PlainSymbol(origin: VariableValue) :
    OperandSymbol<VariableValue>(origin, origin.name)
