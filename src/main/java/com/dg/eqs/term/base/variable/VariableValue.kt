/*
 * A named variable term whose name carries no sign characters. The concrete subclass decides the
 * sign, and equality needs the same concrete class and name.
 */
package com.dg.eqs.term.base.variable

import com.dg.eqs.term.base.TermBase

abstract class VariableValue(
    unsignedName: String
) : TermBase() {
    init {
        // toString adds its own "-" from isNegative, so the name must carry no sign; either sign
        // character fails with IllegalArgumentException.
        require(!unsignedName.contains("+"))
        require(!unsignedName.contains("-"))
    }

    val name = unsignedName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VariableValue

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString() = (if (isNegative) "-" else "") + name

    override val isConstant get() = false
}
