/*
 * Takes one element per side, casts the left one to an integer value and keeps the right one as a
 * plain term.
 */
package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue as Value
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.d.b.d.e.b.condensing.and

object ValueTermRule : PairMapper<Value, Term> {

    override fun map(left: Terms, right: Terms) = left.single() as Value and right.single()

}
