/*
 * Spreads a simplified copy of the left signed term across each operand of the right one, then
 * rebuilds the right term keeping its operand order.
 */
package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.SignedTerm

/** Combines the left signed term into every operand of the right signed term. */
object ExpressionFactorMerger : Combiner<SignedTerm, SignedTerm> {
    override fun combine(left: SignedTerm, right: SignedTerm): Terms {
        val mapped = right.operands.map { operand ->
            val prefix = left.simplify()
            // Product operands take the prefix through combineWithReversed; any other operand
            // becomes Sum(prefix, operand).
            if (operand is Product) operand.combineWithReversed(ofTermArray(prefix))
            else Sum(ofTermArray(prefix, operand))
        }
        return ofTermArray(right.withOperands(mapped))
    }
}
