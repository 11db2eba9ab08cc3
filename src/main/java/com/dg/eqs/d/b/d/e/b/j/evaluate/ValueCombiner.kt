/*
 * Combines two sides that each hold one IntegerValue: it casts both single terms and joins them
 * with the imported and, so a side holding any other term type fails the cast.
 */
package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue as Value
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.d.b.d.e.b.condensing.and

internal object ValueCombiner: PairMapper<Value, Value> {
    override fun map(left: Terms, right: Terms) =
        (left.single() as Value) and
        (right.single() as Value)
}
