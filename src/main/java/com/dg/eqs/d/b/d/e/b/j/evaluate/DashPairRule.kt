/*
 * Takes the single element of each side, which must be a signed term, and returns the two as a
 * typed pair.
 */
package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.signed.SignedTerm as DashOperation
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and

internal object DashPairRule : PairMapper<DashOperation, DashOperation> {

    override fun map(left: Terms, right: Terms): SidePair<DashOperation, DashOperation> {
        // A non-signed left element fails here with a ClassCastException before the right side is
        // read.
        val dashLeft = left.single() as DashOperation
        val dashRight = right.single() as DashOperation
        return dashLeft and dashRight
    }

}
