package com.dg.eqs.core.visualization.text.operand.sign

import com.dg.eqs.core.visualization.text.operand.OperandSymbol
import com.dg.eqs.term.base.variable.VariableValue

/**
 * Represents a symbol, that represents a positive sign
 *
 */
internal class PlainSymbol(origin: VariableValue) :
    OperandSymbol<VariableValue>(origin, origin.name)
