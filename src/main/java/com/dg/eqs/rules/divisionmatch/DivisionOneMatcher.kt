/*
 * Mirrors the last-slot check: looks for a matching term that has a neighbor to its left, either
 * as a lone right side or in an operand list.
 */
package com.dg.eqs.rules.divisionmatch

import com.dg.eqs.base.extensions.isSingle
import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.isDivisionThroughPositiveOne
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object DivisionOneMatcher : Matcher {
    override fun matchesPair(left: Terms, right: Terms): Boolean {
        return right.isSingle() && right.single().isDivisionThroughPositiveOne()
    }

    override fun matchesOperands(operands: Terms): Boolean {
        val divisionOneIndex = operands.indexOfLast(Term::isDivisionThroughPositiveOne)

        // Index 0 is excluded so DivisionThroughOneRewriter can read index - 1; for [d, a] with
        // only d matching, the result is false.
        if (divisionOneIndex == -1 || divisionOneIndex == 0) {
            return false
        }

        return true
    }
}
