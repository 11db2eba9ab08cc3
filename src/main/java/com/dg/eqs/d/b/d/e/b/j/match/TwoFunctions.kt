/*
 * Matches two Products. A pair matches only when each side is exactly one Product; operands match
 * when they hold at least two Products anywhere, whether or not they are adjacent, so [p, x, q]
 * matches.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object TwoFunctions: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        left.size == 1 && left.first() is Product &&
        right.size == 1 && right.first() is Product

    override fun matchesOperands(operands: Terms) =
        operands
            .filterIsInstance<Product>()
            .size >= 2
}
