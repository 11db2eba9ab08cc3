/*
 * An integer term keeps an unsigned magnitude, and the subclass's isNegative supplies the sign.
 * Equality also needs the same concrete class and magnitude, so 3 and -3 differ by class.
 */
package com.dg.eqs.term.base.integer

import com.dg.eqs.term.base.TermBase

abstract class IntegerValue(
    val value: Int
) : TermBase() {
    private val isOne: Boolean = value == 1
    private val isZero: Boolean = value == 0

    init {
        // The magnitude is unsigned: -5 is held as value 5 in a negative subclass.
        require(value >= 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as IntegerValue

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + value
        return result
    }

    /**
     * For example, value 5 with isNegative true gives -5.
     */
    fun signedValue() = if (isNegative) -value else value

    fun isOne() = isOne

    fun isZero() = isZero

    override fun toString() = (if (isNegative) "-" else "") + value

    override val isConstant get() = true
}
