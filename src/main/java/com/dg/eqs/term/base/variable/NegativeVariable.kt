package com.dg.eqs.term.base.variable

class NegativeVariable(
    unsignedName: String
) : VariableValue(unsignedName) {
    override fun simplify() = NegativeVariable(unsignedName = getName())

    override val isPositive = false

    /**
     * Negating keeps the name and swaps only the class.
     */
    override fun negate() = PositiveVariable(unsignedName = getName())
}
