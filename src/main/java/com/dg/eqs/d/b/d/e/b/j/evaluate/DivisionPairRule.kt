/*
 * Takes the single element of each side, which must be a division, and returns both as a pair of
 * divisions.
 */
package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision as Division
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and

object DivisionPairRule : PairMapper<Division, Division> {

    override fun map(left: Terms, right: Terms) : SidePair<Division, Division> {
        // The left side is cast first, so a failing left element throws before the right side is
        // read.
        val leftDivision = left.single() as Division
        val rightDivision = right.single() as Division
        return leftDivision and rightDivision
    }

}
