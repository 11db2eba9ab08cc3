/*
 * Matches a one with a term after it. A pair matches when equalsOne holds for the left side;
 * operands match when their first isOne term is not last, so [1, x] matches but [x, 1] does not.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.isOne
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object LeftFlagged: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        left.equalsOne()

    override fun matchesOperands(operands: Terms) =
        operands
            .indexOfFirst(Term::isOne)
            .let { it != -1 && it != operands.lastIndex }
}
