package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.prependTerm
import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.isEven
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

/**
 * Negates the first right term when the left terms hold an odd count of negative terms;
 * otherwise returns the right terms unchanged.
 */
object TermCountSelector : Combiner<Terms, Terms> {
    override fun combine(left: Terms, right: Terms): Terms {
        val negativeCount = left.count(Term::isNegative)
        // Only parity counts: 1 or 3 negative left terms flip the first right term, while 0 or 2
        // return right unchanged.
        return if (negativeCount.isEven().not()) negateFirst(right) else right
    }

    /**
     * Expects a non-empty list; the negated term keeps first position and the rest keep their
     * order.
     */
    private fun negateFirst(operands: Terms): Terms {
        val firstNegated = operands.first().negate()
        val remaining = operands.drop(1)
        return prependTerm(firstNegated, remaining)
    }
}
