/*
 * Operand whose text is the variable name after a minus sign, so name x becomes "-x".
 */
package com.dg.eqs.core.visualization.text.operand.sign

import com.dg.eqs.core.visualization.text.operand.OperandSymbol
import com.dg.eqs.term.base.variable.VariableValue

internal class NegatedSymbol(origin: VariableValue) :
    OperandSymbol<VariableValue>(origin, "-" + origin.name)
