/*
 * Takes one element from each side, keeps the left one as a plain term and casts only the right
 * one to a division.
 */
package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision as Division
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.d.b.d.e.b.condensing.and

object EntryDivisionRule : PairMapper<Term, Division> {

    override fun map(left: Terms, right: Terms) = left.single() and right.single() as Division

}
