/*
 * A positive integer term: simplify returns a copy, and negate gives a negative term with the same
 * magnitude.
 */
package com.dg.eqs.term.base.integer

class PositiveValue(
    value: Int
) : IntegerValue(value) {
    override fun simplify() = PositiveValue(value = value)

    override val isNegative = false

    override fun negate() = NegativeValue(value = value)
}
