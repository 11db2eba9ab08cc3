/*
 * Matches a zero with a term before it. A pair matches when equalsZero holds for the right side;
 * operands match when their last isZero term is not at index 0, so [x, 0] matches but [0, x] does
 * not.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.isZero
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object RightNegated: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        right.equalsZero()

    override fun matchesOperands(operands: Terms) =
        operands
            .indexOfLast(Term::isZero)
            .let { it != -1 && it != 0 }
}
