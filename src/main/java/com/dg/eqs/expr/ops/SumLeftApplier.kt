/*
 * Passes the left terms to the right product's combineWithReversed and returns the resulting term
 * as the array's only element.
 */
package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

/** Left operand × product. Combiner&lt;Terms, Product&gt; */
object SumLeftApplier : Combiner<Terms, Product> {
    override fun combine(left: Terms, right: Product): Terms =
        ofTermArray(right.combineWithReversed(left))
}
