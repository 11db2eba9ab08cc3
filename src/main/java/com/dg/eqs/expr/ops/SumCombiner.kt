/*
 * Builds one Sum from the operands of both products, left operands first, and negates it when
 * exactly one of the two products is positive.
 */
package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

/** Merge two products; sign determined by operand signs. Combiner&lt;Product, Product&gt; */
object SumCombiner : Combiner<Product, Product> {

    private fun sumOf(first: Product, second: Product): Sum =
        Sum(first.operands.concat(second.operands))

    /**
     * Positive with positive, or negative with negative, keeps the Sum as built; mixed signs call
     * negate() once.
     */
    private fun selectTerm(term: Term, first: Product, second: Product): Term =
        if (first.isPositive != second.isPositive) term.negate() else term

    override fun combine(left: Product, right: Product): Terms {
        val summed = sumOf(left, right)
        val signed = selectTerm(summed, left, right)
        return ofTermArray(signed)
    }
}
