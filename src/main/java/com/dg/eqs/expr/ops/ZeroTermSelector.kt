package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.appendTerm
import com.dg.eqs.base.extensions.isEven
import com.dg.eqs.base.extensions.last
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

/**
 * Negates the last left term when the right terms hold an odd count of negative terms.
 */
object ZeroTermSelector : Combiner<Terms, Terms> {
    override fun combine(left: Terms, right: Terms): Terms {
        val negativeCount = right.count(Term::isNegative)
        // Only parity counts: 1 or 3 negative right terms flip the last left term, while 0 or 2
        // return left as given.
        return if (!negativeCount.isEven()) negateLast(left) else left
    }

    /**
     * Expects a non-empty list, and the flipped term stays in last position.
     */
    private fun negateLast(operands: Terms): Terms {
        val remaining = operands.dropLast(1)
        val flipped = operands.last().negate()
        return appendTerm(remaining, flipped)
    }
}
