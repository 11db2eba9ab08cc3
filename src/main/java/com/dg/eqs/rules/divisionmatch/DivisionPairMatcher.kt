/*
 * Looks for two divisions whose denominators are equal by ==, either one lone division on each
 * side or two distinct AbstractDivision entries within one operand list.
 */
package com.dg.eqs.rules.divisionmatch

import com.dg.eqs.base.extensions.containsDistinctPair
import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.left
import com.dg.eqs.base.extensions.right
import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Matcher
import com.dg.eqs.terms.division.AbstractDivision

internal object DivisionPairMatcher : Matcher {
    override fun matchesPair(left: Terms, right: Terms): Boolean {
        // A side of any other size, or a lone term that is not a division, rules the pair out
        // before the casts below run, so the casts cannot fail.
        if (!(left.size == 1 && left.first() is AbstractDivision)) {
            return false
        }

        if (!(right.size == 1 && right.first() is AbstractDivision)) {
            return false
        }

        val leftDivision = left.single() as AbstractDivision
        val rightDivision = right.single() as AbstractDivision

        return haveSameDenominator(leftDivision, rightDivision)
    }

    override fun matchesOperands(operands: Terms): Boolean {
        // Non-division operands are dropped first, so for [1/x, y, 2/x] only the two divisions are
        // compared and the result is true.
        return operands.filterIsInstance<AbstractDivision>().containsDistinctPair {
            haveSameDenominator(left, right)
        }
    }

    private fun haveSameDenominator(first: AbstractDivision, second: AbstractDivision): Boolean {
        return first.denominator == second.denominator
    }
}
