/*
 * Matches two SignedTerms. A pair matches only when each side is exactly one SignedTerm; operands
 * match when they hold at least two SignedTerms anywhere, whether or not they are adjacent, so [3,
 * x, 4] matches.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Matcher
import com.dg.eqs.signed.SignedTerm

internal object TwoConstants: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        left.size == 1 && left.first() is SignedTerm &&
        right.size == 1 && right.first() is SignedTerm

    override fun matchesOperands(operands: Terms) =
        operands
            .filterIsInstance<SignedTerm>()
            .size >= 2
}
