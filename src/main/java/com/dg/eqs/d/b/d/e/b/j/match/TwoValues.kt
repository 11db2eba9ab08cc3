/*
 * Matches two IntegerValues. A pair matches only when each side is exactly one IntegerValue;
 * operands match when they hold at least two IntegerValues anywhere, whether or not they are
 * adjacent, so [2, x, 5] matches.
 */
package com.dg.eqs.d.b.d.e.b.j.match

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue as Value
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

internal object TwoValues: Matcher {
    override fun matchesPair(left: Terms, right: Terms) =
        left.size == 1 && left.first() is Value &&
        right.size == 1 && right.first() is Value

    override fun matchesOperands(operands: Terms) =
        operands
            .filterIsInstance<Value>()
            .size >= 2
}
