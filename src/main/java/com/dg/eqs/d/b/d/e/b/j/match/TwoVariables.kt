/*
 * Matches two AbstractDivisions. A pair matches only when each side is exactly one
 * AbstractDivision; operands match when they hold at least two AbstractDivisions anywhere, whether
 * or not they are adjacent, so [d, x, e] matches.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object TwoVariables: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        left.size == 1 && left.first() is AbstractDivision &&
        right.size == 1 && right.first() is AbstractDivision

    override fun matchesOperands(operands: Terms) =
        operands
            .filterIsInstance<AbstractDivision>()
            .size >= 2
}
