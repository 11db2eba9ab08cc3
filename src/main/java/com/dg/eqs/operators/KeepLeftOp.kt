/*
 * Returns the left operand unchanged after casting both operands to Terms.
 */
package com.dg.eqs.operators

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.d.b.d.e.b.condensing.Operand

object KeepLeftOp : Combiner<Operand, Operand> {
    override fun combine(left: Operand, right: Operand): Terms {
        // Both casts run before the call, so a right operand that is not Terms still throws.
        return keepLeft(left as Terms, right as Terms)
    }

    fun keepLeft(left: Terms, right: Terms): Terms {
        return left
    }
}
