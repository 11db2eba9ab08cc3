/*
 * Matches two equal terms. A pair matches only when each side holds exactly one term and the two
 * are ==; operands match when containsDistinctPair finds such an equal pair.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.containsDistinctPair
import com.dg.eqs.base.extensions.isNotSingle
import com.dg.eqs.base.extensions.left
import com.dg.eqs.base.extensions.right
import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object EqualTerms: Matcher {
    override fun matchesPair(left: Terms, right: Terms): Boolean {
        if(left.isNotSingle()) return false
        if(right.isNotSingle()) return false

        return left.single().sameTerm(right.single())
    }

    override fun matchesOperands(operands: Terms) =
        operands.containsDistinctPair { left.sameTerm(right) }

    /**
     * Sameness is each Term's own equals, so what counts as equal depends on the subclass.
     */
    private fun Term.sameTerm(other: Term) = this == other
}
