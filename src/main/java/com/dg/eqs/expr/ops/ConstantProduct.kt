/*
 * Multiplies the signed values of two integer constants and wraps the result as a single number
 * term; for example −3 and 4 give one term holding −12.
 */
package com.dg.eqs.expr.ops

import com.dg.eqs.base.builders.numberTerm
import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.d.b.d.e.b.condensing.Combiner

/** Integer constants combine multiplicatively. Combiner&lt;IntegerValue, IntegerValue&gt; */
object ConstantProduct : Combiner<IntegerValue, IntegerValue> {
    override fun combine(left: IntegerValue, right: IntegerValue): Terms =
        ofTermArray(numberTerm(left.signedValue() * right.signedValue()))
}
