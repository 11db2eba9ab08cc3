/*
 * Requires a Product source and passes any target through unchanged; a non-Product source throws
 * ClassCastException.
 */
package com.dg.eqs.shifting.mapper

import com.dg.eqs.shifting.Mapper
import com.dg.eqs.shifting.and
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.d.arithmetic.Product

object ConvertedSourceMapper : Mapper<Product, Term> {
    override fun map(sourceSide: Term, targetSide: Term) = (sourceSide as Product) and targetSide
}
