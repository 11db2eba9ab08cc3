/*
 * Matches a SignedTerm with a term after it. A pair matches when its left side is exactly one
 * SignedTerm; operands match when their first SignedTerm exists and is not last, so [x, 3, y]
 * matches, [x, 3] does not, and an empty list gives -1 and does not.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Matcher
import com.dg.eqs.signed.SignedTerm

internal object ConstantFirst: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        left.size == 1 && left.first() is SignedTerm

    override fun matchesOperands(operands: Terms) =
        operands
            .indexOfFirst { it is SignedTerm }
            .let { it != -1 && it != operands.lastIndex }
}
