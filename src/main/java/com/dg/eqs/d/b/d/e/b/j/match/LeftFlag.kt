/*
 * Matches a zero with a term after it. A pair matches when equalsZero holds for the left side;
 * operands match when their first isZero term is not last, so [0, x] matches but [x, 0] does not.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.isZero
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object LeftFlag: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        left.equalsZero()

    override fun matchesOperands(operands: Terms) =
        operands
            .indexOfFirst(Term::isZero)
            .let { it != -1 && it != operands.lastIndex }
}
