/*
 * Merges a list of terms into the signed term on the right by calling its plusReversed, then
 * returns that one result as a term array.
 */
package com.dg.eqs.operators

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.SignedTerm

object ApplyRightToLeftOp : Combiner<Terms, SignedTerm> {
    override fun combine(left: Terms, right: SignedTerm): Terms {
        return ofTermArray(
            right.plusReversed(left)
        )
    }
}
