package com.dg.eqs.d.b.d.e.d.b.d.d.compare

import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.second
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

/**
 * Matches when both the first and the second operand report `isNegative`.
 */
object BothSign : Matcher {

    /**
     * Left comes before right, so "first" is left's first operand. If left holds one term,
     * "second" is right's first term.
     */
    override fun matchesPair(left: Terms, right: Terms): Boolean =
        matchesOperands(left concat right)

    /**
     * Both operands must be negative. Order does not matter here, unlike the mixed-sign matchers.
     */
    override fun matchesOperands(operands: Terms): Boolean =
        operands.first().isNegative && operands.second().isNegative
}
