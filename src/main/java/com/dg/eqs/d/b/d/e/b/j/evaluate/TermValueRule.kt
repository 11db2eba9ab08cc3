/*
 * Takes one element per side, keeps the left one as a term and casts the right one to an integer
 * value, which throws if it is not one.
 */
package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue as Value
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.d.b.d.e.b.condensing.and

internal object TermValueRule : PairMapper<Term, Value> {

    override fun map(left: Terms, right: Terms) = left.single() and right.single() as Value

}
