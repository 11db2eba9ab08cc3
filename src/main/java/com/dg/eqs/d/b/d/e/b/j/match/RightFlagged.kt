/*
 * Matches a one with a term before it. A pair matches when equalsOne holds for the right side;
 * operands match when their last isOne term is not at index 0, so [x, 1] matches but [1, x] does
 * not.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.isOne
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object RightFlagged: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        right.equalsOne()

    override fun matchesOperands(operands: Terms) =
        operands
            .indexOfLast(Term::isOne)
            .let { it != -1 && it != 0 }
}
