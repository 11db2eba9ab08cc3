/*
 * Takes the single element of each side, which must be a product, and returns both as a pair of
 * products.
 */
package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and

internal object ProductPairRule : PairMapper<Product, Product> {

    override fun map(left: Terms, right: Terms) : SidePair<Product, Product> {
        // A side holding a non-product element fails its cast with a ClassCastException.
        val leftProduct = left.single() as Product
        val rightProduct = right.single() as Product
        return leftProduct and rightProduct
    }

}
