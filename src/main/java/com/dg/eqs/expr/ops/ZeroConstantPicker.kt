/*
 * Discards both inputs and returns a new one-element term array containing PositiveValue(0),
 * whatever the operands were.
 */
package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.PositiveValue
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

/** Always yields the zero constant. */
object ZeroConstantPicker : Combiner<Terms, Terms> {
    override fun combine(left: Terms, right: Terms): Terms =
        ofTermArray(PositiveValue(0))
}
