package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.builders.prependTerm
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.SignedTerm

/** Combines a copy of the right terms into every operand of the left signed term. */
object ExpressionSuffixer : Combiner<SignedTerm, Terms> {
    override fun combine(left: SignedTerm, right: Terms): Terms {
        val mapped = left.operands.map { operand ->
            val suffix = right.simplified()
            // Products take the suffix through combineWith; other operands become a Sum with the
            // operand first, then the suffix.
            if (operand is Product) operand.combineWith(suffix)
            else Sum(prependTerm(operand, suffix))
        }
        return ofTermArray(left.withOperands(mapped))
    }
}
