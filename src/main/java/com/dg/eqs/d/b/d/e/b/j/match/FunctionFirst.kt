/*
 * Matches a Product with a term after it. A pair matches when its left side is exactly one
 * Product; operands match when their first Product is not last, so [p, x] matches but [x, p] does
 * not.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object FunctionFirst: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        left.size == 1 && left.first() is Product

    override fun matchesOperands(operands: Terms) =
        operands
            .indexOfFirst { it is Product }
            .let { it != -1 && it != operands.lastIndex }
}
