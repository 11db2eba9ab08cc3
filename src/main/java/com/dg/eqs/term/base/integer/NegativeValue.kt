/*
 * A negative integer term: simplify returns a copy, and negate gives a positive term with the same
 * magnitude.
 */
package com.dg.eqs.term.base.integer

class NegativeValue(
    value: Int
) : IntegerValue(value) {
    override fun simplify() = NegativeValue(value = value)

    override val isNegative = true

    override fun negate() = PositiveValue(value = value)
}
