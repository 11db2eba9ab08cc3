/*
 * Merges a signed term with a list of terms by calling SignedTerm.plus, then returns that single
 * result wrapped in a term array.
 */
package com.dg.eqs.operators

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.SignedTerm

object ApplyLeftOp : Combiner<SignedTerm, Terms> {
    override fun combine(left: SignedTerm, right: Terms): Terms {
        return ofTermArray(
            left.plus(right)
        )
    }
}
