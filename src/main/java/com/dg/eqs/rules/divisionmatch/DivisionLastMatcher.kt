/*
 * Tests for a term satisfying isDivisionThroughPositiveOne that has a neighbor to its right,
 * either as a lone left side or somewhere in an operand list.
 */
package com.dg.eqs.rules.divisionmatch

import com.dg.eqs.base.extensions.isSingle
import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.isDivisionThroughPositiveOne
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object DivisionLastMatcher : Matcher {
    override fun matchesPair(left: Terms, right: Terms): Boolean {
        return left.isSingle() && left.single().isDivisionThroughPositiveOne()
    }

    override fun matchesOperands(operands: Terms): Boolean {
        val divisionThroughOneIndex = operands.indexOfFirst(Term::isDivisionThroughPositiveOne)

        // The last index is excluded so that index + 1 stays valid when DivisionNeighborRewriter
        // reads it; for [a, d] with only d matching, the index equals lastIndex and the result is
        // false.
        if (divisionThroughOneIndex == -1 || divisionThroughOneIndex == operands.lastIndex) {
            return false
        }

        return true
    }
}
