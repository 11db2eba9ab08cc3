/*
 * Division with a positive sign; negate and withOperands produce the matching signed type.
 */
package com.dg.eqs.terms.division

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.term.operation.Operation

class PositiveDivision(numerator: Term, denominator: Term) : AbstractDivision(numerator, denominator) {
    override val isNegative: Boolean
        get() = false

    override fun negate(): NegativeDivision {
        return NegativeDivision(numerator, denominator)
    }

    override fun withOperands(newNumerator: Term, newDenominator: Term): PositiveDivision {
        return PositiveDivision(newNumerator, newDenominator)
    }

    /**
     * Unlike NegativeDivision, nothing needs moving here, so the term itself is returned through
     * asPositive.
     */
    override fun reversed(): Operation {
        return asPositive()
    }

    override fun toString(): String {
        // Together with the base class, the text starts with "+/" ahead of the Operation text.
        return "+${super.toString()}"
    }

    fun asPositive(): PositiveDivision {
        return this
    }
}
