package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.item.value.Value
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.core.definition.term.operation.simplification.condensing.and

object ValueTermRule : PairMapper<Value, Term> {

    /**
     * Right is any single term; left must be a Value or the cast throws.
     */
    override fun map(left: Terms, right: Terms) = and(left.single() as Value, right.single() as Term)

}
