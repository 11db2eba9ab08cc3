package com.dg.eqs.operators

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Negative
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.terms.division.PositiveDivision
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.PositiveTerm

object NestRightOp : Combiner<AbstractDivision, Terms> {
    // Moves the sign of the leading term out when that term is not positive
    private fun buildSelected(terms: Terms, term: Term): Product {
        return if (terms.first().isPositive)
            Sum(term, resolveNode(terms))
        else
            Negative (term, resolveNode(terms.negated()))
    }

    // Wraps the terms in a new node when no single node can be taken from them
    private fun resolveNode(terms: Terms): Term {
        return terms.singleOrNull() ?: PositiveTerm(terms)
    }

    override fun combine(left: AbstractDivision, right: Terms): Terms {
        // Head and tail come only from the reversed form of left.
        val reversed = left.reversed()

        val head: Term = reversed.head()
        val tail: Term = reversed.tail()

        // The simplified tail goes into the numerator, while the divisor keeps the unsimplified
        // tail.
        val selected = buildSelected(right, tail.simplify())

        return ofTermArray(
            PositiveDivision(
                PositiveTerm(head, selected),
                tail
            )
        )
    }
}
