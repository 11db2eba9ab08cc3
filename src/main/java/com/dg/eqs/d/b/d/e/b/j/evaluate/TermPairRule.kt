/*
 * Takes the single element of each side and pairs the two as plain terms, with no type check.
 */
package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.d.b.d.e.b.condensing.and

internal object TermPairRule : PairMapper<Term, Term> {

    override fun map(left: Terms, right: Terms) = left.single() and right.single()

}
