/*
 * Matches a Product with a term before it. A pair matches when its right side is exactly one
 * Product; operands match when their last Product exists and is not at index 0, so [x, p] matches
 * but [p, x] does not.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object SingleFunction: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        right.size == 1 && right.first() is Product

    override fun matchesOperands(operands: Terms) =
        operands
            .indexOfLast { it is Product }
            .let { it != -1 && it != 0 }
}
