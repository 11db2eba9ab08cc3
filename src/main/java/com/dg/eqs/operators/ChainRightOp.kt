/*
 * Adds the operands of the right signed term, taken after reversing it, to the left signed term
 * through plus, and returns the single result as a term array.
 */
package com.dg.eqs.operators

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.signed.SignedTerm

object ChainRightOp : Combiner<SignedTerm, SignedTerm> {
    override fun combine(left: SignedTerm, right: SignedTerm): Terms {
        return ofTermArray(
            left.plus(
                right.reversed()
                    .operands
            )
        )
    }
}
