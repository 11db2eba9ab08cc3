/*
 * Joins simplified left terms onto each operand of the right signed term and returns that term
 * rebuilt with the joined operands.
 */
package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.appendTerm
import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.SignedTerm

/** Combines a copy of the left terms into every operand of the right signed term. */
object ExpressionPrefixer : Combiner<Terms, SignedTerm> {
    override fun combine(left: Terms, right: SignedTerm): Terms {
        val mapped = right.operands.map { operand ->
            val prefix = left.simplified()
            // A Product takes the prefix through combineWithReversed; any other operand is given
            // with the prefix to appendTerm and wrapped in a Sum.
            if (operand is Product) operand.combineWithReversed(prefix)
            else Sum(appendTerm(prefix, operand))
        }
        return ofTermArray(right.withOperands(mapped))
    }
}
