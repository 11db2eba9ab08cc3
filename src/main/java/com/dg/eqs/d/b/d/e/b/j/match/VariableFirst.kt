/*
 * Matches an AbstractDivision with a term after it. A pair matches when its left side is exactly
 * one AbstractDivision; operands match when their first AbstractDivision is not last, so [d, x]
 * matches but [x, d] does not.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object VariableFirst: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        left.size == 1 && left.first() is AbstractDivision

    override fun matchesOperands(operands: Terms) =
        operands
            .indexOfFirst { it is AbstractDivision }
            .let { it != -1 && it != operands.lastIndex }
}
