/*
 * Discards both operands and always returns a term array holding only the positive value 0.
 */
package com.dg.eqs.operators

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.PositiveValue
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

object ConstZeroOp : Combiner<Term, Term> {
    override fun combine(left: Term, right: Term): Terms {
        return ofTermArray(PositiveValue(0))
    }
}
