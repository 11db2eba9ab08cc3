package com.dg.eqs.d.b.d.e.d.b.d.d.compare

import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.second
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

/**
 * Matches when the first operand reports `isPositive` and the second
 * operand reports `isNegative`.
 */
object FirstOtherSecondSign : Matcher {

    /**
     * Keeping left before right decides which side must be negative.
     */
    override fun matchesPair(left: Terms, right: Terms): Boolean =
        matchesOperands(left concat right)

    override fun matchesOperands(operands: Terms): Boolean =
        operands.first().isPositive && operands.second().isNegative
}
