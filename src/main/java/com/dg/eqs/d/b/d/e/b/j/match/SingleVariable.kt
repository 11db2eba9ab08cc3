/*
 * Matches an AbstractDivision with a term before it. A pair matches when its right side is exactly
 * one AbstractDivision; operands match when their last AbstractDivision is not at index 0, so [x,
 * d] matches but [d, x] does not.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object SingleVariable: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        right.size == 1 && right.first() is AbstractDivision

    override fun matchesOperands(operands: Terms) =
        operands
            .indexOfLast { it is AbstractDivision }
            .let { it != -1 && it != 0 }
}
