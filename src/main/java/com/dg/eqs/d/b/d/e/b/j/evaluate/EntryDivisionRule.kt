package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.operation.dotoperation.division.Division
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.core.definition.term.operation.simplification.condensing.and

object EntryDivisionRule : PairMapper<Term, Division> {

    /**
     * Left may be any single term; right must be a Division, or the cast throws.
     */
    override fun map(left: Terms, right: Terms) = and(left.single(), right.single() as Division)

}
