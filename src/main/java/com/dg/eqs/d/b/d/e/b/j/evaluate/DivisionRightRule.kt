/*
 * Leaves the left side list untouched and pairs it with the right side's single element, cast to a
 * division.
 */
package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision as Division
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.d.b.d.e.b.condensing.and

object DivisionRightRule : PairMapper<Terms, Division> {

    override fun map(left: Terms, right: Terms) = left and right.single() as Division

}
