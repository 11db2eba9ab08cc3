/*
 * Division with a negative sign, built from the same numerator and denominator as
 * AbstractDivision.
 */
package com.dg.eqs.terms.division

import com.dg.eqs.core.definition.term.Term

class NegativeDivision(numerator: Term, denominator: Term) : AbstractDivision(numerator, denominator) {
    override val isNegative: Boolean
        get() = true

    /**
     * Moves the sign into the numerator, so -(a/b) becomes +((-a)/b) through numerator.negate().
     */
    override fun reversed(): PositiveDivision {
        return PositiveDivision(numerator.negate(), denominator)
    }

    override fun negate(): PositiveDivision {
        // Drops only the sign and leaves the operands unchanged.
        return PositiveDivision(numerator, denominator)
    }

    override fun withOperands(newNumerator: Term, newDenominator: Term): NegativeDivision {
        return NegativeDivision(newNumerator, newDenominator)
    }

    override fun toString(): String {
        return "-${super.toString()}"
    }
}
