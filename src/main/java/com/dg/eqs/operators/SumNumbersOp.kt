/*
 * Adds two integer values by their signed values and wraps the total in one number term. For
 * example, 3 and -5 give a term for -2.
 */
package com.dg.eqs.operators

import com.dg.eqs.base.builders.numberTerm
import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

object SumNumbersOp : Combiner<IntegerValue, IntegerValue> {
    override fun combine(
        left: IntegerValue,
        right: IntegerValue
    ): Terms {
        return ofTermArray(
            numberTerm(
                left.signedValue() + right.signedValue()
            )
        )
    }
}
