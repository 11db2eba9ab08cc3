package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.containsDistinctPair
import com.dg.eqs.base.extensions.isNotSingle
import com.dg.eqs.base.extensions.left
import com.dg.eqs.base.extensions.right
import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object EqualToValue: Matcher {
    override fun matchesPair(left: Terms, right: Terms): Boolean {
        // Multi-term sides never match; both must hold exactly one term.
        if(left.isNotSingle()) return false
        if(right.isNotSingle()) return false

        return left.single().isNegationOf(right.single())
    }

    override fun matchesOperands(operands: Terms) =
        operands.containsDistinctPair { left.isNegationOf(right) }

    /**
     * Only the other term goes through negate before the == check, so the result depends on
     * negate and each Term's equals.
     */
    private fun Term.isNegationOf(other: Term) =
        this == other.negate()
}
