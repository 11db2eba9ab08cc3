package com.dg.eqs.d.b.d.e.d.b.d.d.compare

import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.second
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

/**
 * Matches when the first operand reports `isNegative` and the second
 * operand reports `isPositive`.
 */
object FirstSignSecondOther : Matcher {

    /**
     * Keeping left before right decides which side must be negative. Swapping them would test the
     * mirrored case.
     */
    override fun matchesPair(left: Terms, right: Terms): Boolean =
        matchesOperands(left concat right)

    /**
     * The mirror of FirstOtherSecondSign. Exactly one of the two can match the same operand list.
     */
    override fun matchesOperands(operands: Terms): Boolean =
        operands.first().isNegative && operands.second().isPositive
}
