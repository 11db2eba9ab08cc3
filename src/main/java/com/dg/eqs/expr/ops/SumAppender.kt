/*
 * Passes the right terms to the left product's combineWith and returns the resulting term as the
 * array's only element.
 */
package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

/** Product × term. Combiner&lt;Product, Terms&gt; */
object SumAppender : Combiner<Product, Terms> {
    override fun combine(left: Product, right: Terms): Terms =
        ofTermArray(left.combineWith(right))
}
