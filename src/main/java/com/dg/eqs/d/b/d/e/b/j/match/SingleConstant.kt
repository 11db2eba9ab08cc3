/*
 * Matches a SignedTerm with a term before it. A pair matches when its right side is exactly one
 * SignedTerm; operands match when their last SignedTerm is not at index 0, so [x, 3] matches but
 * [3, x] does not.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Matcher
import com.dg.eqs.signed.SignedTerm

internal object SingleConstant: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        right.size == 1 && right.first() is SignedTerm

    override fun matchesOperands(operands: Terms) =
        operands
            .indexOfLast { it is SignedTerm }
            .let { it != -1 && it != 0 }
}
