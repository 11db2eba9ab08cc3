package com.dg.eqs.operators

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.terms.division.PositiveDivision
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.PositiveTerm

object NestLeftOp : Combiner<Terms, AbstractDivision> {
    private fun buildPair(left: Terms, denominator: Term): Sum {
        // Left comes before the denominator in the Sum; swapping them changes the order in the
        // built term.
        return Sum(resolveNode(left), denominator)
    }

    // Wraps the terms in a new node when no single node can be taken from them
    private fun resolveNode(left: Terms): Term {
        return left.singleOrNull() ?: PositiveTerm(left)
    }

    override fun combine(
        left: Terms,
        right: AbstractDivision
    ): Terms {
        // Head and tail come only from the reversed division, not from right itself.
        val reversed = right.reversed()
        val head: Term = reversed.head()
        val tail: Term = reversed.tail()

        // Left is paired with the simplified tail, but the divisor below keeps the unsimplified
        // tail.
        val pair = buildPair(
            left,
            tail.simplify()
        )
        return ofTermArray(
            PositiveDivision(
                PositiveTerm(pair, head),
                tail
            )
        )
    }
}
