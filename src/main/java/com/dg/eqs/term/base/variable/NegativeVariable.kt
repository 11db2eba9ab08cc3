/*
 * simplify returns a fresh NegativeVariable with the same name, and negate yields a
 * PositiveVariable with that name.
 */
package com.dg.eqs.term.base.variable

class NegativeVariable(
    unsignedName: String
) : VariableValue(unsignedName) {
    override fun simplify() = NegativeVariable(unsignedName = name)

    override val isNegative = false

    override fun negate() = PositiveVariable(unsignedName = name)
}
