/*
 * Ignores the left term and returns one Sum of the positive value 2 and the right term, for any
 * pair of inputs.
 */
package com.dg.eqs.operators

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.PositiveValue
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

object ConstTwoOp : Combiner<Term, Term> {
    override fun combine(left: Term, right: Term): Terms {
        return ofTermArray(Sum(PositiveValue(2), right))
    }
}
