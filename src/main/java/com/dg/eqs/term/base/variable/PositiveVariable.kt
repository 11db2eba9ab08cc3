/*
 * simplify returns a fresh PositiveVariable with the same name, and negate yields a
 * NegativeVariable with that name.
 */
package com.dg.eqs.term.base.variable

class PositiveVariable(
    unsignedName: String
) : VariableValue(unsignedName) {
    override fun simplify() = PositiveVariable(unsignedName = name)

    override val isNegative = true

    override fun negate() = NegativeVariable(unsignedName = name)
}
